/*
 * Registers a new user from a form bound to a fresh Client, then logs them straight in by putting
 * them in the session bean.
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
public class Registry {
	private Client client=new Client();
	private String password1;//用于重复密码比较
	public Client getClient() {
		return client;
	}
	public void setClient(Client client) {
		this.client = client;
	}
	public String getPassword1() {
		return password1;
	}
	public void setPassword1(String password1) {
		this.password1 = password1;
	}
	public String registry(){
		if(!password1.equals(client.getPassword())){
	FacesMessage msg=new FacesMessage("两次输入的密码不一致");
			FacesContext.getCurrentInstance()
			        .addMessage("fi:password1", msg);
			//将msg关联到表单fi下的password1组件
			return null;
		}
		ClientManager cm=new ClientManager();
		Client client1=cm.findClientByName(client.getUsername());
		// This lookup only gives the friendly message. insertClient checks the name again under a
		// lock, so a name taken in between is caught by the failure branch below.
		if(client1!=null){
		FacesMessage msg=new FacesMessage("用户名已被使用");
			FacesContext.getCurrentInstance()
			        .addMessage("fi:username", msg);
			return null;
		}
		// Set before insertion so the stored user already counts as online.
		client.setStatus('1');
		if(!cm.insertClient(client)){
		FacesMessage msg=new FacesMessage("注册出错");
			FacesContext.getCurrentInstance()
			        .addMessage("fi:username", msg);
			return null;
		}
		SessionInfo sessinfo=(SessionInfo)ELUtil.getBean("sessinfo");
		sessinfo.setClient(client);
		return "index";
	}
}
