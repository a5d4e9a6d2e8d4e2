/*
 * A forum topic with counters for clicks and replies, a creation time, the time of the latest
 * reply and two Client links: client is the poster and client1 the last replier. Sorting a list of
 * topics by their natural order puts the most recently replied topic first.
 */
package entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 帖子实体；client为发帖人，client1为最后回复者
 * 自然顺序：最后回复时间新的在前
 * */
public class Topic implements Serializable,Comparable<Topic>{
	private int id;
	private String title;
	private String content;
	private Date createtime;
	private int clickcount;
	private int replycount;
	private Date lastreplytime;
	private Client client;
	private Client client1;
	public Topic(){
	}
	/**
	 * Leaves client and client1 null; callers set the poster and last replier separately.
	 */
	public Topic(int id,String title,String content,Date createtime,int clickcount,int replycount,Date lastreplytime){
		this.id=id;
		this.title=title;
		this.content=content;
		this.createtime=createtime;
		this.clickcount=clickcount;
		this.replycount=replycount;
		this.lastreplytime=lastreplytime;
	}
	/**
	 * The comparison is reversed (the other topic's time against this one's), so a later
	 * lastreplytime sorts earlier. o's lastreplytime must be non-null, or Date.compareTo throws
	 * NullPointerException.
	 */
	public int compareTo(Topic o){
		return o.lastreplytime.compareTo(lastreplytime);
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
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
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public int getClickcount() {
		return clickcount;
	}
	public void setClickcount(int clickcount) {
		this.clickcount = clickcount;
	}
	public int getReplycount() {
		return replycount;
	}
	public void setReplycount(int replycount) {
		this.replycount = replycount;
	}
	public Date getLastreplytime() {
		return lastreplytime;
	}
	public void setLastreplytime(Date lastreplytime) {
		this.lastreplytime = lastreplytime;
	}
	public Client getClient() {
		return client;
	}
	public void setClient(Client client) {
		this.client = client;
	}
	public Client getClient1() {
		return client1;
	}
	public void setClient1(Client client1) {
		this.client1 = client1;
	}
}
