/*
 * A forum reply that links its author Client to its Topic, with serializable fields and natural
 * ordering by id.
 */
package entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 跟帖实体；自然顺序：按id即发表顺序
 * */
public class Reply implements Serializable,Comparable<Reply>{
	private int id;
	private String content;
	private Client client;
	private Topic topic;
	private Date replytime;
	/**
	 * Orders by id alone, so sorting a topic's replies gives the order in which they were
	 * numbered. Integer.compare avoids the overflow that subtracting ids could cause.
	 */
	public int compareTo(Reply o){
		return Integer.compare(id,o.id);
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Client getClient() {
		return client;
	}
	public void setClient(Client client) {
		this.client = client;
	}
	public Topic getTopic() {
		return topic;
	}
	public void setTopic(Topic topic) {
		this.topic = topic;
	}
	public Date getReplytime() {
		return replytime;
	}
	public void setReplytime(Date replytime) {
		this.replytime = replytime;
	}
}
