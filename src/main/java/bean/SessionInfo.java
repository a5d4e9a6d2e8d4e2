/*
 * Session-scoped JSF bean, looked up by the name sessinfo, that holds the logged-in Client for one
 * browser session.
 */
package bean;

import entity.Client;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

@ManagedBean(name="sessinfo")//各bean通过ELUtil.getBean("sessinfo")取得
@SessionScoped//标记，该bean的生命范围为会话，保存登录的用户
public class SessionInfo implements Serializable{
	private Client client;
	public Client getClient() {
		return client;
	}
	public void setClient(Client client) {
		this.client = client;
	}
}
