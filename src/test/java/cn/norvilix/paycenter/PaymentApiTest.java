/*
 * Exercises the paycenter's payment, authorisation, query, reconcile, signing, sub-account and
 * test endpoints over HTTP. It uses Feign clients built by PaycenterExample.client against one
 * PaycenterServer shared by every test in the class. Each test sends requests through the clients
 * and checks the answers and the balances they leave behind. Because the server and its ledger
 * live for the whole class, each test uses its own account numbers and request flow numbers, so no
 * test's balances or lookups depend on another's. Helpers fill in fixed customer data, so each
 * test states only what differs.
 */
package cn.norvilix.paycenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.norvilix.paycenter.example.PaycenterExample;
import cn.norvilix.paycenter.interf.IAuthController;
import cn.norvilix.paycenter.interf.IDrawController;
import cn.norvilix.paycenter.interf.IPayController;
import cn.norvilix.paycenter.interf.IQueryController;
import cn.norvilix.paycenter.interf.IReconcileController;
import cn.norvilix.paycenter.interf.ISignController;
import cn.norvilix.paycenter.interf.ISubAccountTransferController;
import cn.norvilix.paycenter.interf.ITestController;
import cn.norvilix.paycenter.interf.dto.auth.AuthMethodReq;
import cn.norvilix.paycenter.interf.dto.draw.DrawMethodReq;
import cn.norvilix.paycenter.interf.dto.pay.PayMethodReq;
import cn.norvilix.paycenter.interf.dto.pay.PayMethodResp;
import cn.norvilix.paycenter.interf.dto.pay.TransferPayReq;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceReq;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceResp;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransDetailResp;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransReq;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodReq;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodResp;
import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq;
import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq.ReconcileData;
import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq.ReconcileDetailData;
import cn.norvilix.paycenter.interf.dto.sign.ConfirmSignDto;
import cn.norvilix.paycenter.interf.dto.sign.SignMsgDto;
import cn.norvilix.paycenter.interf.dto.test.TestMethodReq;
import cn.norvilix.paycenter.interf.dto.transfer.SubAccountTransferReq;
import cn.norvilix.paycenter.interf.dto.transfer.SubAccountTransferResp;
import cn.norvilix.paycenter.stub.PaycenterServer;

import feign.FeignException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Jobs 1 to 11 through their Feign clients, built as the example builds them, against the stand-in paycenter. */
class PaymentApiTest {

	/**
	 * App id sent on every request built here; PortalTest reuses it.
	 */
	static final String APP = "app-test";
	/**
	 * Today's date as eight digits (yyyyMMdd), computed once when the class loads. Tests compare
	 * settle days, history ranges and reconcile dates against it.
	 */
	static final String TODAY = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
	/**
	 * Started once before all tests and stopped after them, so all tests share its state.
	 */
	static PaycenterServer server;

	@BeforeAll
	static void start() throws IOException {
		// Built with port 0, but clients never use that number: they ask server.port() for the
		// address, so the tests do not rely on a fixed port.
		server = new PaycenterServer(0);
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	/**
	 * Builds a fresh client with the same JSON and plain-text decoding the example uses, so tests
	 * see what a real caller would.
	 */
	static <T> T client(Class<T> type) {
		return PaycenterExample.client(type, "http://127.0.0.1:" + server.port());
	}

	/**
	 * Returns the builder rather than the request so the caller calls build(). The validation test
	 * passes a null amount here to trigger the missing-amount refusal.
	 */
	static PayMethodReq.PayMethodReqBuilder payReq(String reqFlowNo, String account, String amount) {
		return PayMethodReq.builder().appId(APP).reqFlowNo(reqFlowNo).compAccountNo(account).custName("张三")
				.bankCardNo("6217000011112222").amount(amount);
	}

	static DrawMethodReq drawReq(String reqFlowNo, String account, String amount) {
		return DrawMethodReq.builder().appId(APP).reqFlowNo(reqFlowNo).compAccountNo(account).amount(amount)
				.bankCardNo("6217000033334444").custName("李四").phoneNo("13800000000").build();
	}

	/**
	 * Returns the builder so a test can still override a field; the validation test sets an
	 * overlong certType.
	 */
	static AuthMethodReq.AuthMethodReqBuilder authReq(String reqFlowNo) {
		return AuthMethodReq.builder().appId(APP).reqFlowNo(reqFlowNo).custName("张三").certType("1").certNo("110101199001011234")
				.bankCardNo("6217000011112222").payOwnerId("1").authElement("3");
	}

	static QueryBalanceResp balance(String account) {
		return client(IQueryController.class).balance(QueryBalanceReq.builder().appId(APP).compAccountNo(account).build());
	}

	/**
	 * One reconciliation line marked successful (status 1). When the callback is processed, its
	 * amount is set against the journal with the same reqFlowNo.
	 */
	static ReconcileDetailData detail(String reqFlowNo, long amount) {
		ReconcileDetailData detail = new ReconcileDetailData();
		detail.setReqFlowNo(reqFlowNo);
		detail.setBankCardNo("6217000011112222");
		detail.setCertNo("110101199001011234");
		detail.setCustName("张三");
		detail.setAmount(amount);
		detail.setStatus(1);
		return detail;
	}

	/**
	 * Puts all given details under one account in a single reconciliation callback dated today
	 * with status 1.
	 */
	static ReconcileCallbackReq callback(String reconcileFlowNo, String account, ReconcileDetailData... details) {
		ReconcileData data = new ReconcileData();
		data.setCompAccountNo(account);
		data.setReconcileData(List.of(details));
		ReconcileCallbackReq req = new ReconcileCallbackReq();
		req.setReconcileFlowNo(reconcileFlowNo);
		req.setAppId(APP);
		req.setApplyDt(TODAY);
		req.setStatus(1);
		req.setPayReconcileData(List.of(data));
		return req;
	}

	@Test
	void cardAuthorizationPassesOnBothPaths() {
		IAuthController auth = client(IAuthController.class);
		// Checks the builder's default authChannel, which no test sets, before any call is made.
		assertEquals("pingan", authReq("AU0").build().getAuthChannel());
		assertEquals("Y", auth.authentication(authReq("AU1").build()).getIsPass());
		assertEquals("Y", auth.authenticationNew(authReq("AU2").build()).getIsPass());
	}

	@Test
	void quickPaymentCreditsTheAccount() {
		PayMethodResp paid = client(IPayController.class).pay(payReq("PA1", "ACC-PAY", "150").build());
		assertEquals("1", paid.getStatus());
		assertEquals(TODAY, paid.getSettleDay());
		// 150 paid in gives a balance of exactly 150, which holds only because no other test
		// touches ACC-PAY.
		assertEquals("150", balance("ACC-PAY").getBalance());
	}

	@Test
	void transferPaymentDebitsOneAccountAndCreditsTheOther() {
		IPayController pay = client(IPayController.class);
		pay.pay(payReq("TR0", "ACC-OUT", "500").build());
		PayMethodResp moved = pay.transferPay(TransferPayReq.builder().appId(APP).reqFlowNo("TR1")
				.outAccountNo("ACC-OUT").inAccountNo("ACC-IN").amount("200").build());
		assertEquals("1", moved.getStatus());
		// Funded with 500, then 200 moved: 500 - 200 = 300 stays behind, and the 200 lands in an
		// account that held nothing.
		assertEquals("300", balance("ACC-OUT").getBalance());
		assertEquals("200", balance("ACC-IN").getBalance());
	}

	@Test
	void singleAndBatchPayoutDebitTheAccount() {
		client(IPayController.class).pay(payReq("DR0", "ACC-DRAW", "1000").build());
		IDrawController draw = client(IDrawController.class);
		assertEquals("1", draw.draw(drawReq("DR1", "ACC-DRAW", "100")).getStatus());
		assertEquals("1", draw.batchDraw(drawReq("DR2", "ACC-DRAW", "250")).getStatus());
		// Single and batch payouts both debit: 1000 - 100 - 250 = 650.
		assertEquals("650", balance("ACC-DRAW").getBalance());
	}

	@Test
	void orderStatusFindsThePaymentOrThePayoutByItsReqFlowNo() {
		String payFlowNo = client(IPayController.class).pay(payReq("QS1", "ACC-QS", "90").build()).getFlowNo();
		String drawFlowNo = client(IDrawController.class).draw(drawReq("QS2", "ACC-QS", "40")).getFlowNo();
		IQueryController query = client(IQueryController.class);
		QueryMethodResp paid = query.pay(QueryMethodReq.builder().appId(APP).reqFlowNo("QS1").build());
		assertEquals("1", paid.getStatus());
		assertEquals(payFlowNo, paid.getFlowNo());
		// The payout is looked up through query.draw. Asking query.pay for a payout's flow number
		// fails, as the unknown-flow test shows.
		assertEquals(drawFlowNo, query.draw(QueryMethodReq.builder().appId(APP).reqFlowNo("QS2").build()).getFlowNo());
	}

	@Test
	void balanceSumsTheLedgerWithNothingBeforeToday() {
		client(IPayController.class).pay(payReq("BA1", "ACC-BAL", "300").build());
		client(IDrawController.class).draw(drawReq("BA2", "ACC-BAL", "120"));
		QueryBalanceResp balance = balance("ACC-BAL");
		// 300 in and 120 out gives 180. Both entries are today's, so nothing is carried from
		// yesterday and the total equals the balance.
		assertEquals("180", balance.getBalance());
		assertEquals("180", balance.getTotalAmount());
		assertEquals("0", balance.getYesterdayBalance());
	}

	@Test
	void accountHistoryListsTheEntriesBetweenTheDates() {
		client(IPayController.class).pay(payReq("HI1", "ACC-HIST", "80").build());
		client(IDrawController.class).draw(drawReq("HI2", "ACC-HIST", "30"));
		IQueryController query = client(IQueryController.class);
		List<QueryHistTransDetailResp> today = query.histTrans(QueryHistTransReq.builder().appId(APP).compAccountNo("ACC-HIST")
				.beginDate(TODAY).endDate(TODAY).build()).getHistTransDetails();
		// Entries come back in the order made: type 1 for the payment, type 2 for the payout.
		assertEquals(List.of(1, 2), today.stream().map(QueryHistTransDetailResp::getTradeType).toList());
		assertEquals(List.of("80", "30"), today.stream().map(QueryHistTransDetailResp::getTradeAmount).toList());
		String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		assertTrue(query.histTrans(QueryHistTransReq.builder().appId(APP).compAccountNo("ACC-HIST")
				.beginDate(yesterday).endDate(yesterday).build()).getHistTransDetails().isEmpty());
	}

	@Test
	void reconcileCallbackCountsTheDetailsThatNoJournalMatches() {
		client(IPayController.class).pay(payReq("RC1", "ACC-RC", "100").build());
		String answer = client(IReconcileController.class).reconcileCallback(callback("RECON-1", "ACC-RC",
				detail("RC1", 100), detail("RC1", 99), detail("RC-UNKNOWN", 100)));
		// Of three details only one matches. RC1 at 100 agrees with the 100 journal, RC1 at 99
		// differs in amount, and RC-UNKNOWN has no journal, so the answer counts 3 details and 2
		// errors.
		assertEquals("对账完成: 明细3笔, 差错2笔", answer);
	}

	@Test
	void quickPaySigningAcceptsOnlyTheCodeSentBySms() {
		ISignController sign = client(ISignController.class);
		// The SMS code is known only from what the server prints, so System.out is pointed at an
		// in-memory buffer while the request is sent.
		PrintStream console = System.out;
		ByteArrayOutputStream sms = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sms, true, StandardCharsets.UTF_8));
		try {
			sign.signMessage(SignMsgDto.builder().appId(APP).reqFlowNo("SG1").custName("张三").certType("1")
					.certNo("110101199001011234").bankCardNo("6217000011112222").phoneNo("13800000000").build());
		} finally {
			// Restored in finally so a failing request cannot leave later output going into the
			// buffer.
			System.setOut(console);
		}
		Matcher code = Pattern.compile("13800000000.*验证码为 (\\d{6})").matcher(sms.toString(StandardCharsets.UTF_8));
		assertTrue(code.find());
		// Picks a code that is sure to differ from the real one, whatever six digits were sent.
		String wrong = code.group(1).equals("000000") ? "000001" : "000000";
		assertEquals("0", sign.sign(ConfirmSignDto.builder().appId(APP).reqFlowNo("SG1").verifyCode(wrong).build()).getStatus());
		// The right code under another reqFlowNo is refused, so a code only counts for the request
		// that asked for it.
		assertEquals("0", sign.sign(ConfirmSignDto.builder().appId(APP).reqFlowNo("SG-OTHER").verifyCode(code.group(1)).build()).getStatus());
		// The right code with the right reqFlowNo is still accepted after the two refused
		// attempts.
		assertEquals("1", sign.sign(ConfirmSignDto.builder().appId(APP).reqFlowNo("SG1").verifyCode(code.group(1)).build()).getStatus());
	}

	@Test
	void subAccountTransferAnswersBothBalances() {
		client(IPayController.class).pay(payReq("SA0", "SUB-OUT", "70").build());
		SubAccountTransferResp moved = client(ISubAccountTransferController.class).subAccountTransfer(SubAccountTransferReq.builder()
				.appId(APP).reqFlowNo("SA1").outSubAccountNo("SUB-OUT").inSubAccountNo("SUB-IN").amount("25").useEx("划账").build());
		assertEquals("1", moved.getStatus());
		// Funded with 70, then 25 moved: the out sub-account answers 45 and the in sub-account 25.
		assertEquals("45", moved.getOutSubAccBalance());
		assertEquals("25", moved.getInSubAccBalance());
	}

	@Test
	void baffleForcesFailureUntilCleared() {
		ITestController test = server.testService();
		// While the baffle is set, the test endpoint, authentication, payment and payout all
		// answer failure.
		test.setTestBaffleValue(true, 0);
		try {
			assertEquals("0", test.testMethod(new TestMethodReq()).getStatus());
			assertEquals("N", client(IAuthController.class).authentication(authReq("BF1").build()).getIsPass());
			assertEquals("0", client(IPayController.class).pay(payReq("BF2", "ACC-BF", "60").build()).getStatus());
			assertEquals("0", client(IDrawController.class).draw(drawReq("BF3", "ACC-BF", "10")).getStatus());
			// The forced failures left the balance at 0, so neither the 60 payment nor the payout
			// reached the ledger.
			assertEquals("0", balance("ACC-BF").getBalance());
		} finally {
			// Cleared in finally because the server is shared; a baffle left set would fail every
			// later test.
			test.clearBaffleValue();
		}
		assertEquals("1", test.testMethod(new TestMethodReq()).getStatus());
		assertEquals("1", client(IPayController.class).pay(payReq("BF4", "ACC-BF", "60").build()).getStatus());
	}

	@Test
	void unknownReqFlowNoAnswersAFailedStatusThatSaysSo() {
		client(IDrawController.class).draw(drawReq("UK1", "ACC-UK", "5"));
		// UK1 exists only as a payout, so asking for it as a payment answers status 0 with an
		// explanation naming the flow number.
		QueryMethodResp unknown = client(IQueryController.class).pay(QueryMethodReq.builder().appId(APP).reqFlowNo("UK1").build());
		assertEquals("0", unknown.getStatus());
		assertTrue(unknown.getStatusInfo().contains("UK1"));
	}

	@Test
	void requestBreakingAConstraintIsRefusedWithItsMessage() {
		IPayController pay = client(IPayController.class);
		assertRefused("amount不能为空", () -> pay.pay(payReq("VA1", "ACC-VA", null).build()));
		assertRefused("amount格式不正确", () -> pay.pay(payReq("VA2", "ACC-VA", "12a").build()));
		assertRefused("certType长度不能超过3", () -> client(IAuthController.class).authentication(authReq("VA3").certType("1234").build()));
		ReconcileDetailData noReqFlowNo = detail(null, 1);
		// Validation reaches into nested lists: a detail without reqFlowNo inside the callback is
		// refused.
		assertRefused("reqFlowNo不能为空", () -> client(IReconcileController.class).reconcileCallback(callback("RECON-VA", "ACC-VA", noReqFlowNo)));
		// None of the refused requests changed the account.
		assertEquals("0", balance("ACC-VA").getBalance());
	}

	/**
	 * Expects the call to fail with HTTP 400 and the server's validation message in the exception
	 * text. The full text is the failure message, so a mismatch shows what the server said.
	 */
	static void assertRefused(String message, Executable call) {
		FeignException refused = assertThrows(FeignException.class, call);
		assertEquals(400, refused.status());
		assertTrue(refused.getMessage().contains(message), refused.getMessage());
	}
}
