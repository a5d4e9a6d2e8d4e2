package model;

import entity.Client;

import java.util.Collection;
import java.util.Map;

/**
 * ClientManager完成对Client实体对象的操作
 * */
public class ClientManager {
	/********
	 * 由用户名直接返回对应的Client实体，实际是查询DataBase对象中的数据
	 * @param name: 用户名，字符串类型
	 * @return Client： 返回对应实体Client，返回空表示用户名不存在
	 */
	public Client findClientByName(String name){
		return DataBase.getClients().get(name);
	}
	/****
	 * 将参数传递的client对象入DataBase库，并返回入库情况
	 * 这里数据保存在JVM内存中，当JVM销毁时将不再存在
	 * @param client: 进行入库操作的实体对象，本例中是Client
	 * @return boolean： 表明入库状态，操作成功true，以用户名为主键准则
	 * */
	public boolean insertClient(Client client){
		String username=client.getUsername();//提取主键，即用户名
		boolean success=false;//假设入库操作失败，这句是赋初始值入库结果
		Map<String,Client> clients=DataBase.getClients();
		//如果用户名不存在，则入库
		synchronized (clients) {//同步，保证检查与入库之间不被其他注册插入
			if(clients.get(username)==null){//如果主键不存在，可以操作
				clients.put(username, client);
				success=true;
			}
		}
		return success;
	}
	public int getNumOfClient(){
		return DataBase.getClients().size();
	}
	public int getNumOfOnline(){
		Map<String,Client> map=DataBase.getClients();
		Collection<Client> coll=map.values();
		int n=0;
		synchronized (map) {//遍历时须持有同步映射的锁
			for(Client c:coll){
				if(c.getStatus()=='1')n++;
			}
		}
		return n;
	}
	/********
	 * 将参数客户对象标记为登出状态（注意不删除）
	 * @param client
	 */
	public void logoff(Client client){
		client.setStatus('0');//0代表用户为退出状态，直接修改现存对象
	}
	/****
	 * 设置参数client为在线状态
	 * @param client
	 */
	public void login(Client client){
		client.setStatus('1');//1代表用户为在线状态
	}
}
