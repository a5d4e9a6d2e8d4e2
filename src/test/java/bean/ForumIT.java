/*
 * End-to-end tests that drive the running web app over HTTP with HtmlUnit: they register, log in,
 * post, reply and page through lists, then check the rendered text. Each test gets a fresh
 * WebClient, closed after the test, so cookies and the session live only for that test. Helper
 * methods fill fields in the form with id fi and click fi:submit. Generated unique names keep runs
 * from clashing with users and topics already stored on the server.
 */
package bean;

import static org.junit.Assert.*;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlElement;
import com.gargoylesoftware.htmlunit.html.HtmlInput;
import com.gargoylesoftware.htmlunit.html.HtmlPage;
import com.gargoylesoftware.htmlunit.html.HtmlTableRow;
import com.gargoylesoftware.htmlunit.html.HtmlTextArea;

import org.junit.After;
import org.junit.Test;

/** 通过HTTP驱动运行中的应用（mvn verify 时由 jetty-maven-plugin 启动） */
public class ForumIT {
	private static final String BASE = "http://localhost:8080/";
	/**
	 * A string of 1001 'x' characters, built by replacing the NUL chars of a fresh char array. It
	 * is used as over-long content that the app should reject.
	 */
	private static final String LONG = new String(new char[1001]).replace('\0', 'x');
	private static int n;
	private final WebClient wc = new WebClient();

	@After
	public void close() {
		wc.close();
	}

	/**
	 * Appends the last nine digits of nanoTime and a per-class counter. This keeps names distinct
	 * within one run and unlikely to repeat across runs on the same server.
	 */
	private static String name() {
		return "u" + System.nanoTime() % 1000000000 + (++n);
	}

	/** 依次填写表单fi中的字段（id, 值, ...）后提交 */
	private static HtmlPage submit(HtmlPage page, String... fields) throws Exception {
		for (int i = 0; i < fields.length; i += 2) {
			HtmlElement e = page.getHtmlElementById("fi:" + fields[i]);
			if (e instanceof HtmlTextArea)
				((HtmlTextArea) e).setText(fields[i + 1]);
			else
				((HtmlInput) e).setValueAttribute(fields[i + 1]);
		}
		return page.getHtmlElementById("fi:submit").click();
	}

	private HtmlPage register(WebClient c, String user, String pw1) throws Exception {
		HtmlPage page = c.getPage(BASE + "registry.xhtml");
		// Picks the first sex radio button, because registration is submitted with a sex chosen.
		page.getHtmlElementById("fi:sex:0").click();
		// The password is always 123. pw1 fills the confirmation field, so passing anything else
		// triggers the mismatch message.
		return submit(page, "username", user, "password", "123", "password1", pw1, "email", user + "@mail.example");
	}

	private HtmlPage login(WebClient c, String user, String pw) throws Exception {
		return submit(c.getPage(BASE + "login.xhtml"), "username", user, "password", pw);
	}

	private HtmlPage post(String title, String content) throws Exception {
		return submit(wc.getPage(BASE + "inputTopic.xhtml"), "title", title, "content", content);
	}

	private HtmlPage reply(HtmlPage show, String content) throws Exception {
		// The fi:reply button on a topic page leads to the reply form, which is then submitted.
		HtmlPage input = show.getHtmlElementById("fi:reply").click();
		return submit(input, "content", content);
	}

	private String text(String url) throws Exception {
		return ((HtmlPage) wc.getPage(BASE + url)).asNormalizedText();
	}

	@Test
	public void browseTopicList() throws Exception {
		HtmlPage page = wc.getPage(BASE);
		assertTrue(page.asNormalizedText().contains("用户数："));
		String first = firstTitle(page);
		// Follows the page-2 link. The new URL carries currentPage=2, and its first title must
		// differ from page one's.
		HtmlPage second = page.getAnchorByText("2").click();
		assertTrue(second.getUrl().toString().endsWith("currentPage=2"));
		assertEquals(2, second.getByXPath("//table//a").size());
		assertNotEquals(first, firstTitle(second));
	}

	@Test
	public void login() throws Exception {
		String user = name();
		// Registering also logs the user in, so the test logs out first to be able to log in
		// again.
		register(wc, user, "123").getAnchorByText("退出").click();
		assertTrue(login(wc, "no" + user, "123").asNormalizedText().contains("用户名不存在"));
		assertTrue(login(wc, user, "bad").asNormalizedText().contains("密码错误"));
		assertTrue(login(wc, user, "123").asNormalizedText().contains("当前用户：" + user));
		// A second WebClient has its own cookies and therefore its own session, so logging in
		// there finds the user already online.
		try (WebClient other = new WebClient()) {
			assertTrue(login(other, user, "123").asNormalizedText().contains("该用户已在线"));
		}
	}

	@Test
	public void register() throws Exception {
		String user = name();
		assertTrue(register(wc, user, "456").asNormalizedText().contains("两次输入的密码不一致"));
		assertTrue(register(wc, user, "123").asNormalizedText().contains("当前用户：" + user));
		try (WebClient other = new WebClient()) {
			assertTrue(register(other, user, "123").asNormalizedText().contains("用户名已被使用"));
		}
	}

	@Test
	public void logout() throws Exception {
		HtmlPage page = register(wc, name(), "123");
		// The first paragraph's text is captured before logout and must change afterwards.
		String online = ((HtmlElement) page.getByXPath("//p").get(0)).asNormalizedText();
		page = page.getAnchorByText("退出").click();
		assertNotNull(page.getAnchorByText("登录"));
		assertNotEquals(online, ((HtmlElement) page.getByXPath("//p").get(0)).asNormalizedText());
	}

	@Test
	public void postTopic() throws Exception {
		register(wc, name(), "123");
		String title = name();
		// Over-long content leaves the browser on inputTopic and adds nothing to the list. The
		// same title is then posted with valid content and must head the list.
		assertTrue(post(title, LONG).getUrl().toString().contains("inputTopic"));
		assertFalse(text("").contains(title));
		HtmlPage list = post(title, "hello");
		assertEquals(title, firstTitle(list));
	}

	@Test
	public void openTopic() throws Exception {
		register(wc, name(), "123");
		String title = name();
		HtmlPage show = post(title, "hello").getAnchorByText(title).click();
		assertTrue(show.getUrl().toString().contains("showReply.xhtml?tid="));
		// getCell is zero-based; cell 3 of the topic's row shows 1 after the topic was opened
		// once.
		assertEquals("1", cell(title, 3));
	}

	@Test
	public void readTopic() throws Exception {
		register(wc, name(), "123");
		String title = name();
		HtmlPage show = post(title, "line1\n<i>line2</i>").getAnchorByText(title).click();
		show = reply(show, "first");
		show = reply(show, "second");
		String page1 = show.asNormalizedText();
		assertTrue(page1.startsWith(title + "\n" + title));
		// Subtracting 2 from the br count inside cells leaves exactly one, which comes from the
		// newline in the content. The <i> markup must show as literal text, not as an i element.
		assertEquals(1, show.getByXPath("//td/br").size() - 2);
		assertTrue(page1.contains("line1\n<i>line2</i>") && show.getByXPath("//td/i").isEmpty());
		// Only the first reply shows on page one; the second appears after following the page-2
		// link.
		assertTrue(page1.contains("first") && !page1.contains("second"));
		assertTrue(((HtmlPage) show.getAnchorByText("2").click()).asNormalizedText().contains("second"));
	}

	@Test
	public void replyToTopic() throws Exception {
		String user = name(), title = name();
		register(wc, user, "123");
		HtmlPage show = post(title, "hello").getAnchorByText(title).click();
		assertTrue(reply(show, LONG).getUrl().toString().contains("inputReply"));
		// Submits a reply to a tid of 0, then checks that the real topic page still answers with
		// status 200.
		submit(wc.getPage(BASE + "inputReply.xhtml?tid=0"), "content", "no topic");
		assertEquals(200, wc.getPage(show.getUrl()).getWebResponse().getStatusCode());
		show = reply(show, "my reply");
		assertTrue(show.getUrl().toString().contains("showReply.xhtml?tid="));
		assertTrue(show.asNormalizedText().contains("my reply"));
		// Cells 4 and 5 of the topic's row show the reply count and the last replier's name.
		assertEquals("1", cell(title, 4));
		assertEquals(user, cell(title, 5));
	}

	private static String firstTitle(HtmlPage list) {
		return ((HtmlElement) list.getByXPath("//table//a").get(0)).asNormalizedText();
	}

	private String cell(String title, int i) throws Exception {
		HtmlPage list = wc.getPage(BASE);
		return ((HtmlTableRow) list.getAnchorByText(title).getEnclosingElement("tr")).getCell(i).asNormalizedText();
	}
}
