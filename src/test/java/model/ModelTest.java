/*
 * Unit tests for the in-memory managers, which share the DataBase lists across tests. For this
 * reason, assertions work relative to the current sizes or counts instead of fixed values.
 */
package model;

import static org.junit.Assert.*;

import entity.Client;
import entity.Reply;
import entity.Topic;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ModelTest {
	private final TopicManager tm = new TopicManager();
	private final ReplyManager rm = new ReplyManager();
	private final ClientManager cm = new ClientManager();
	/**
	 * A static counter that makes each generated topic title and user name unique within the run.
	 */
	private static int n;

	private Topic topic(long time) {
		// The id is passed as 0; insertTopic gives it the next number, checked as the old list
		// size plus one.
		Topic t = new Topic(0, "t" + (++n), "c", new Date(time), 0, 0, new Date(time));
		tm.insertTopic(t);
		return t;
	}

	private Reply reply(Topic t, Client c) {
		Reply r = new Reply();
		r.setTopic(t);
		r.setClient(c);
		r.setReplytime(new Date());
		rm.insertReply(r);
		return r;
	}

	@Test
	public void topicsAreNumberedAndNewestReplyComesFirst() {
		int size = DataBase.getTopics().size();
		Topic old = topic(1000);
		assertEquals(size + 1, old.getId());
		// A lastreplytime a minute ahead of now puts this topic at the front, while the one from
		// 1000 ms sorts last.
		Topic t = topic(System.currentTimeMillis() + 60000);
		assertSame(t, tm.getTopics().get(0));
		assertSame(old, tm.getTopics().get(tm.getTopics().size() - 1));
		Client c = new Client("r", "p", '男', "e", '1');
		Reply r = reply(old, c);
		// Moving the reply time two minutes ahead and calling replyTopic must raise the old topic
		// to the front. It must also count the reply and record c as the last replier.
		r.setReplytime(new Date(System.currentTimeMillis() + 120000));
		tm.replyTopic(old, r);
		assertSame(old, tm.getTopics().get(0));
		assertEquals(1, old.getReplycount());
		assertSame(c, old.getClient1());
		tm.clickTopic(old);
		assertEquals(1, tm.getTopicById(old.getId()).getClickcount());
	}

	@Test
	public void repliesOfOneTopicInPostingOrder() {
		Topic a = topic(1000), b = topic(1000);
		Reply r1 = reply(a, null), r2 = reply(b, null), r3 = reply(a, null);
		List<Reply> list = rm.getReplys(a.getId());
		assertEquals(2, list.size());
		assertSame(r1, list.get(0));
		assertSame(r3, list.get(1));
		assertSame(r2, rm.getReplys(b.getId()).get(0));
	}

	@Test
	public void takenNameIsRefusedAndOnlineCountFollowsLogin() {
		// demo_user1 already exists with password 123456, so inserting it again returns false and
		// leaves that record unchanged.
		assertFalse(cm.insertClient(new Client("demo_user1", "x", '女', "e", '0')));
		assertEquals("123456", cm.findClientByName("demo_user1").getPassword());
		Client c = new Client("m" + (++n), "p", '女', "e", '0');
		assertTrue(cm.insertClient(c));
		int online = cm.getNumOfOnline();
		cm.login(c);
		assertEquals(online + 1, cm.getNumOfOnline());
		cm.logoff(c);
		assertEquals(online, cm.getNumOfOnline());
	}
}
