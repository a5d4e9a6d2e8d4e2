/*
 * A serializable forum user record with plain get/set access, keyed by username, with sex, status
 * and degree each held as a single char.
 */
package entity;

import java.io.Serializable;

/**
 * 用户实体，以用户名为主键；status：'0'离线，'1'在线
 * */
public class Client implements Serializable{
	private String username;
	private String password;
	private char sex;
	private String email;
	private char status;
	private char degree;
	public Client(){
	}
	/**
	 * Sets every field except degree, which keeps the char default '\0' until setDegree is called.
	 */
	public Client(String username,String password,char sex,String email,char status){
		this.username=username;
		this.password=password;
		this.sex=sex;
		this.email=email;
		this.status=status;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public char getSex() {
		return sex;
	}
	public void setSex(char sex) {
		this.sex = sex;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public char getStatus() {
		return status;
	}
	public void setStatus(char status) {
		this.status = status;
	}
	public char getDegree() {
		return degree;
	}
	public void setDegree(char degree) {
		this.degree = degree;
	}
}
