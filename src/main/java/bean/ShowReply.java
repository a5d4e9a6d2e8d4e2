/*
 * Builds the paged thread view for one topic. After tid is set, initView loads the topic and its
 * replies and passes the page count to the inherited Pager, so initView must run after setTid and
 * before the page reads replys.
 */
package bean;

import entity.Reply;
import entity.Topic;

import java.util.Date;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;

import model.ReplyManager;
import model.TopicManager;

import util.Formater;
import util.Pager;

@ManagedBean
@RequestScoped
public class ShowReply extends Pager{
	//需要显示的帖子编号
	private int tid;
	public int getTid() {
		return tid;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	public void initView(){
		TopicManager tm=new TopicManager();
		topic=tm.getTopicById(tid);
		if(topic==null)return;//帖子不存在，不显示内容
		ReplyManager rm=new ReplyManager();
		replys=rm.getReplys(tid);
		//replys不包含帖子本身的内容
		Reply reply=new Reply();//将Topic包装成一个Reply
		//这个对象的id为0，对应帖子的主题内容
		reply.setContent(topic.getContent());
		reply.setClient(topic.getClient());
		reply.setId(0);
		reply.setReplytime(topic.getCreatetime());
		reply.setTopic(topic);
		// getReplys returns a fresh list, so this insert does not touch the stored replies, and id
		// 0 cannot clash because stored ids start at 1. Example: 3 replies become 4 entries,
		// giving ceil(4/2.0) = 2 pages.
		replys.add(0,reply);//在列表的头部插入该特殊的Reply对象，这样分页显示时
		//它会作为普通回复处理，显示的是Topic内容
		int pc=(int)Math.ceil(replys.size()*1.0/pageSize);
		setPageCount(pc);//将总页数传递给父类Pager
		setShowPages(8);//设置初始显示页面中最多包含的页面数
		init();
	}
	private Topic topic;
	private List<Reply> replys;
	public Topic getTopic() {
		return topic;
	}
	public List<Reply> getReplys() {
		return replys;
	}
	public String goReply(){
		return "inputReply?faces-redirect=true&amp;tid="+tid;
	}
	public String showTime(Date date){
		return Formater.getTime(date);
	}
	public String showContent(String content){
		return Formater.getContent(content);
	}
	private int pageSize=2;//相对于Pager，页大小
	public int getPageSize() {
		return pageSize;
	}
}
