/*
 * Checks a name and password against the in-memory users and, on success, marks the user online
 * and stores them in the session bean. Checks run in order: unknown name, already online, wrong
 * password. Each failure attaches a message to a form component and returns null so the page
 * redisplays.
 */
package bean;

import entity.Client;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.faces.context.FacesContext;

import model.ClientManager;

import util.ELUtil;

@ManagedBean
@RequestScoped
public class Login {
	private String name;
	private String pw;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPw() {
		return pw;
	}
	public void setPw(String pw) {
		this.pw = pw;
	}
	public String login(){
		ClientManager cm=new ClientManager();
		Client client=cm.findClientByName(name);
		if(client==null){
	FacesMessage msg=new FacesMessage("用户名不存在");//FacesMessage表示错误信息
			FacesContext.getCurrentInstance()
			        .addMessage("fi:username", msg);
			return null;
		}
		// A user whose status is '1' cannot log in a second time until logged off.
		if(client.getStatus()=='1'){
		FacesMessage msg=new FacesMessage("该用户已在线");
			FacesContext.getCurrentInstance()
			        .addMessage("fi:username", msg);
			return null;
		}
		if(!client.getPassword().equals(pw)){
	FacesMessage msg=new FacesMessage("密码错误");
			FacesContext.getCurrentInstance()
			        .addMessage("fi:password", msg);//将错误信息关联到密码输入组件
			return null;
		}
		SessionInfo sessinfo=(SessionInfo)ELUtil.getBean("sessinfo");//该Bean中
		//存有登录的信息
		cm.login(client);
		sessinfo.setClient(client);
		return "index";
	}
}
