/*
 * Holds all users, topics and replies as static in-memory collections shared by the managers. The
 * getters return the live collections, not copies. Users sit in a synchronized map keyed by
 * username, while inserts into the two lists lock on the list object itself.
 */
package model;

import entity.Client;
import entity.Reply;
import entity.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 存放JVM中的数据实例，
 * 对其访问或修改均在model层，即通过model层的XManager中
 * */
public class DataBase {
	private static final Map<String,Client> clients=Collections.synchronizedMap(new HashMap<String,Client>());
	private static final List<Topic> topics=new ArrayList<Topic>();
	private static final List<Reply> replys=new ArrayList<Reply>();
    //数据仅保存在内存中，程序停止后全部丢失
	
	static{//静态初始化：预置演示用户和帖子
		// Both seeded users start with status '0', so neither counts as online.
		Client c1 = new Client("demo_user1", "123456", '男', "demo_user1@mail.example", '0');
		c1.setDegree('1');
		clients.put("demo_user1", c1);
		Client c2 = new Client("demo_user2", "123456", '男', "demo_user2@mail.example", '0');
		clients.put("demo_user2", c2);
	     
		String s="_uuuuuuuuuu_";
	     Topic t=null;
	     // Ten seeded topics, all by the first user, so the next insertTopic assigns id 11.
	     for(int i=1;i<11;i++){
	    	 Date date=new Date();
	    	 t=new Topic(i, "title"+s+i, "content"+s+i, date, 0,0,date);
	    	 t.setClient(c1);
	    	 t.setClient1(c1);
	    	 topics.add(t);
	     }
	}
	public static Map<String,Client> getClients(){
		return clients;
	}
	public static List<Topic> getTopics(){
		return topics;
	}
	public static List<Reply> getReplys(){
		return replys;
	}
}
