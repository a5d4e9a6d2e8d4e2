/*
 * Backs the index page for one view: it loads a sorted snapshot of all topics once, reports user
 * counts from the in-memory store, and handles logout and topic clicks. Paging comes from the
 * inherited Pager, which initView feeds with a page count and a window size; the page size of 2
 * also drives that count.
 */
package bean;

import entity.Client;
import entity.Topic;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import model.ClientManager;
import model.TopicManager;

import util.ELUtil;
import util.Formater;
import util.Pager;

@ManagedBean //标记这是javabean，它将会托管给JSF框架，由JSF框架来实例化该类
@ViewScoped //标注该Bean的生命周期为View级别，在同一视图内保持，离开该视图时销毁
/**
 * 本类桥接到index页面
 * */
public class Index extends Pager implements Serializable{//实现序列化接口，View级别的Bean
    //可能被序列化保存
	private List<Topic> topics;
	/**
	 * The topic list is a copy taken once per view, so topics created later are not shown until a
	 * new view is built.
	 */
	public Index(){
		TopicManager tm=new TopicManager();
		topics=tm.getTopics();
		System.out.println("kkkkkkkkk");
	}
	public List<Topic> getTopics() {
		return topics;
	}
	public int getNumOfClient(){
		ClientManager cm=new ClientManager();
		return cm.getNumOfClient();
	}
	public int getNumOfOnline(){
		ClientManager cm=new ClientManager();
		// Online means status '1', the value set by login and by registration.
		return cm.getNumOfOnline();
	}
	public String exit(){
		//ELUtil是本项目中封装好的类，可以调用其中封装好的方法
		SessionInfo sessinfo=(SessionInfo)ELUtil.getBean("sessinfo");//从session作用域中
		//取出SessionInfo的实例
		Client client=sessinfo.getClient();//从SessionInfo中取出client对象
		sessinfo.setClient(null);//清除SessionInfo的Client属性，这相当于退出
		ClientManager cm=new ClientManager();
		if(client!=null)cm.logoff(client);//未登录时无需登出
		return null;//返回当前页面，不发生跳转，相当于刷新本页
	}
	public String showTime(Date date){
		return Formater.getTime(date);
	}
	/**
	 * 当点击列表项超链的时候，点击次数加一，并跳转到showReply页面
	 * */
	public String click(){
		//通过ELUtil获取通过GET携带的参数tid，tid对应列表中的点击项
		int tid=Integer.parseInt((String)ELUtil.getBean("param.tid"));
		TopicManager tm=new TopicManager();
		Topic t=tm.getTopicById(tid);//找到该项
		tm.clickTopic(t);//增加该帖子的点击次数
        //页面重定向跳转
		return "showReply?faces-redirect=true&amp;tid="+tid;
	}
	private int pageSize=2;//相对于Pager，页大小
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * 初始化分页信息
	 */
	public void initView(){
		//计算总页数
		int pc=(int)Math.ceil(topics.size()*1.0/pageSize);
		System.out.println("kkk"+pc);
		// Example: the 10 seeded topics give ceil(10/2.0) = 5 pages and 11 give 6; the *1.0 keeps
		// the division fractional so a half-filled last page still counts, and an empty list gives
		// 0.
		setPageCount(pc);//将总页数传递给父类Pager
		setShowPages(8);//设置初始显示页面中最多包含的页面数
		init();//初始化（应用给定pageCount 和 showPages）
    }
}
