package model;

import entity.Reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ReplyManager完成对Reply实体对象的操作
 * */
public class ReplyManager {
	/*****
	 * 入库Reply
	 * @param reply : Reply实体对象，被入库对象
	 * @return id : 入库后获得的ID号
	 * 注意！：id计算方式：size()+1，已通过同步方式来实现
	 */
	public int insertReply(Reply reply){
		List<Reply> replys=DataBase.getReplys();
		int id=0;
		synchronized (replys) {//同步，保证id分配不冲突，即使该类非单例模式
			id=replys.size()+1;
			reply.setId(id);//入库
			replys.add(reply);
		}
		return id;
	}
	/*****
	 * 通过帖子编号获得跟帖列表
	 * @param id : 帖子编号
	 * @return List<Reply> : 跟帖列表
	 */
	public List<Reply> getReplys(int id){
		List<Reply> replys=DataBase.getReplys();
		List<Reply> list=new ArrayList<Reply>();//预存取结果
		synchronized (replys) {//同步，与insertReply互斥，避免遍历时被修改
			for(Reply r:replys){
				if(r.getTopic().getId()==id)
					list.add(r);
			}
		}
		Collections.sort(list);
		return list;//按Reply的自然顺序排序后返回
	}
}
