/*
 * Handles the reply form for one topic within a single view. Setting tid also looks the topic up,
 * and the view scope keeps tid and topic alive from page load to the postback where reply() runs.
 * reply() stores the reply first, which gives it its id, then updates the topic's reply count,
 * last replier and last reply time from that same reply.
 */
package bean;

import entity.Client;
import entity.Reply;
import entity.Topic;

import java.io.Serializable;
import java.util.Date;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import model.ReplyManager;
import model.TopicManager;

import util.ELUtil;

@ManagedBean//标记，该类是Bean实例类
@ViewScoped//标记，该bean的生命范围为所在视图
public class InputReply implements Serializable{//实现序列化接口
	private int tid;
	private Topic topic;
	private String content;
	public int getTid() {
		return tid;
	}
	public void setTid(int tid) {
		this.tid = tid;
		TopicManager tm=new TopicManager();
		topic=tm.getTopicById(tid);
		//根据tid找寻帖子对象
	}
	public Topic getTopic() {
		return topic;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void validate(FacesContext context,UIComponent comp,Object val)
	throws ValidatorException{
		String str=(String)val;
		// Values over 1000 characters are rejected, so reply() never runs for them.
		if(str.length()>1000){
			throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_INFO, 
			null, null));
		}
	}
	/******
	 * 提交回复
	 */
	public String reply(){
		SessionInfo sessinfo=(SessionInfo)ELUtil.getBean("sessinfo");//从session作用域中
		//取出SessionInfo实例
		Client client=sessinfo.getClient();//取出SessionInfo实例中client实例
		// If nobody is logged in or the topic was not found, nothing is stored, but the redirect
		// below still happens.
		if(client!=null&&topic!=null){//只有已登录用户才能回复，且帖子须存在
			Reply reply=new Reply();//new一个新回复
			reply.setContent(content);//依次设置一下
			reply.setClient(client);
			reply.setTopic(topic);
			reply.setReplytime(new Date());
			ReplyManager rm=new ReplyManager();
			rm.insertReply(reply);//由业务层将reply添加到data
			TopicManager tm=new TopicManager();
			tm.replyTopic(topic, reply);//由业务层更新相关topic
		}
		return "showReply?faces-redirect=true&amp;tid="+tid;
	}
}
