/*
 * Handles the new-topic form for a single request. Title and content are bound from the form, and
 * create() builds a Topic only when a user is logged in, then redirects to the index either way.
 * The topic's id is assigned by insertTopic as the current list size plus one.
 */
package bean;

import entity.Client;
import entity.Topic;

import java.util.Date;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import model.TopicManager;

import util.ELUtil;

@ManagedBean//标记，该类是Bean实例类
@RequestScoped//标记，该bean的生命范围为一次请求
public class InputTopic {
	private String title;
	private String content;
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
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
		if(str.length()>1000){
			throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_INFO, 
			null, null));
		}
	}
	/*****
	 * 生成并入库新问题
	 */
	public String create(){
		SessionInfo sessinfo=(SessionInfo)ELUtil.getBean("sessinfo");
		//通过ELUtil从session作用域中获取SessionInfo实例
		Client client=sessinfo.getClient();//从SessionInfo实例中提取登入客户信息
		if(client!=null){
			Topic topic=new Topic();//初始化一个新topic
			//然后注入各种信息
			Date date=new Date();
			topic.setTitle(title);
			topic.setContent(content);
			topic.setClient(client);
			topic.setCreatetime(date);
			// A new topic starts with no clicks and no replies. Its last replier and last reply
			// time are set to its author and creation time, so the creation shows as the latest
			// activity.
			topic.setClickcount(0);
			topic.setReplycount(0);
			topic.setClient1(client);
			topic.setLastreplytime(date);
			TopicManager tm=new TopicManager();//业务层对象，负责帖子数据的操作
			tm.insertTopic(topic);//入库
		}
		return "index?faces-redirect=true";//进行页面跳转，重定向到index页面
        //faces-redirect=true表示采用重定向进行跳转
	}
}
