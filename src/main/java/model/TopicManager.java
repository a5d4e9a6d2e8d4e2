package model;

import entity.Reply;
import entity.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TopicManager完成对Topic实体对象的操作
 * */
public class TopicManager {
	/*****
	 * 
	 * 注意！：id计算方式：size()+1，已通过同步方式来实现
	 * 功能：将Topic入库
	 * */
	public int insertTopic(Topic topic){
		List<Topic> topics=DataBase.getTopics();
		int id=0;
		synchronized (topics) {
			id=topics.size()+1;//没有自动编号，这里自定义进行编号
			topic.setId(id);
			topics.add(topic);
		}
		return id;
	}
	public Topic getTopicById(int id){
		List<Topic> topics=DataBase.getTopics();
		Topic t=null;
		for(Topic t1:topics){
			if(t1.getId()==id){
				t=t1;//筛选对应的实体
				break;//这里可以跳出循环了，因为筛选结果必定仅有1个
			}
		}
		return t;
	}
	/*****
	 * 获得当前帖子列表（排序后的副本）
	 * @return list : Topic列表
	 */
	public List<Topic> getTopics(){
		List<Topic> topics=DataBase.getTopics();
		List<Topic> ts=new ArrayList<Topic>(topics);//复制一份，排序不影响原数据
		Collections.sort(ts);
		return ts;
	}
	/******
	 * 跟帖后对Topic的操作
	 * @param topic : 参考的Topic实体
	 * @param reply : Topic下的跟帖
	 * */
	public void replyTopic(Topic topic,Reply reply){
		topic.setReplycount(topic.getReplycount()+1);//更改跟帖次数
		topic.setClient1(reply.getClient());//更改最后回复者
		topic.setLastreplytime(reply.getReplytime());//最后回复时间
	}
	/*****
	 * Topic点击效果
	 * @param topic
	 */
	public void clickTopic(Topic topic){
		topic.setClickcount(topic.getClickcount()+1);//注意这个操作不是原子操作
		//多线程下若要使结果正确，该操作应该设为同步
	}
}
