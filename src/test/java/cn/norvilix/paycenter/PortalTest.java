/*
 * Drives the portal client against records created through the payment, payout, authentication and
 * reconcile clients, all on one PaycenterServer shared by the class. Tests cover paged listing
 * from maps of criteria, lookup by a key field, partial updates by id or flow number, and
 * reconciliation error handling with its operation log. They also cover account and scheduled job
 * management, totals, receipts and bill log checks. As in PaymentApiTest, each test keeps its own
 * account and flow numbers because the server's data persists between tests.
 */
package cn.norvilix.paycenter;

import static cn.norvilix.paycenter.PaymentApiTest.APP;
import static cn.norvilix.paycenter.PaymentApiTest.TODAY;
import static cn.norvilix.paycenter.PaymentApiTest.authReq;
import static cn.norvilix.paycenter.PaymentApiTest.callback;
import static cn.norvilix.paycenter.PaymentApiTest.detail;
import static cn.norvilix.paycenter.PaymentApiTest.drawReq;
import static cn.norvilix.paycenter.PaymentApiTest.payReq;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.norvilix.fintech.framework.PageDto;
import cn.norvilix.paycenter.example.PaycenterExample;
import cn.norvilix.paycenter.interf.IAuthController;
import cn.norvilix.paycenter.interf.IDrawController;
import cn.norvilix.paycenter.interf.IFintechPortalController;
import cn.norvilix.paycenter.interf.IPayController;
import cn.norvilix.paycenter.interf.IQueryController;
import cn.norvilix.paycenter.interf.IReconcileController;
import cn.norvilix.paycenter.interf.dto.fintechPortal.AuthJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.BillLogDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountExtDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountHistBalanceDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountHistTransDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.DrawJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.PayJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.QuartzJobDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReceiptFileDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconBizDetailDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconcileErrorDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconcileErrorOperLogDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.TotalQueryDto;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceReq;
import cn.norvilix.paycenter.stub.PaycenterServer;

import feign.FeignException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 12 to 23 through the portal's Feign client, over records made through the payment clients. */
class PortalTest {

	static PaycenterServer server;
	/**
	 * Built in start() only after the server exists, since its address needs server.port(); every
	 * test reuses it.
	 */
	static IFintechPortalController portal;

	@BeforeAll
	static void start() throws IOException {
		server = new PaycenterServer(0);
		portal = client(IFintechPortalController.class);
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	static <T> T client(Class<T> type) {
		return PaycenterExample.client(type, "http://127.0.0.1:" + server.port());
	}

	/**
	 * Pays through a fresh client and returns the flow number the server assigned.
	 */
	static String pay(String reqFlowNo, String account, String amount) {
		return client(IPayController.class).pay(payReq(reqFlowNo, account, amount).build()).getFlowNo();
	}

	/**
	 * Looks up a reconciliation's error by reconcileFlowNo alone; when there are several, the
	 * listing test shows the first one made is returned.
	 */
	static ReconcileErrorDto error(String reconcileFlowNo) {
		ReconcileErrorDto error = new ReconcileErrorDto();
		error.setReconcileFlowNo(reconcileFlowNo);
		return portal.getReconcileError(error);
	}

	/**
	 * A DTO carrying only the id. It serves both as a lookup key and as a partial update that
	 * changes just the fields a test sets.
	 */
	static ReconcileErrorDto byId(Long id) {
		ReconcileErrorDto error = new ReconcileErrorDto();
		error.setId(id);
		return error;
	}

	@Test
	void reconcileErrorsAreListedFetchedAndUpdated() {
		client(IReconcileController.class).reconcileCallback(callback("RE-1", "ACC-RE", detail("RE-A", 10), detail("RE-B", 20)));
		// Neither detail has a journal, so both become errors. Page 2 with size 1 holds the
		// second, RE-B, while total still counts 2.
		PageDto<ReconcileErrorDto> page = portal.queryReconcileErrorList(Map.of("reconcileFlowNo", "RE-1", "pageNo", 2, "pageSize", 1));
		assertEquals(2L, page.getTotal());
		assertEquals("RE-B", page.getRows().get(0).getReqFlowNo());
		ReconcileErrorDto first = error("RE-1");
		assertEquals("RE-A", first.getReqFlowNo());
		// Only amount is set besides id, and the stored amount becomes 11.
		ReconcileErrorDto change = byId(first.getId());
		change.setAmount("11");
		portal.updateReconcileError(change);
		assertEquals("11", portal.getReconcileError(byId(first.getId())).getAmount());
		ReconcileErrorDto latest = new ReconcileErrorDto();
		latest.setReconcileFlowNo("RE-1");
		// The latest error of the same reconciliation is RE-B, the last one made.
		assertEquals("RE-B", portal.getLatestReconcileError(latest).getReqFlowNo());
	}

	@Test
	void restartPollingResolvesAnErrorOnlyOnceAJournalMatches() {
		pay("RP-A", "ACC-RP", "100");
		// The journal holds 100 but the detail says 99, so an error is recorded.
		client(IReconcileController.class).reconcileCallback(callback("RP-1", "ACC-RP", detail("RP-A", 99)));
		ReconcileErrorDto error = error("RP-1");
		// Polling again while the amounts still differ keeps status 0, writes no operation log,
		// and names the reqFlowNo in its answer.
		assertTrue(portal.restartPolling(byId(error.getId())).contains("RP-A"));
		assertEquals("0", portal.getReconcileError(byId(error.getId())).getStatus());
		assertNull(portal.getLatestOperLog(String.valueOf(error.getId())));
		ReconcileErrorDto amount = byId(error.getId());
		amount.setAmount("100");
		// With the error's amount corrected to 100 it matches the journal. Polling then resolves
		// it: status goes from 0 to 1, and a restartPolling log records both values.
		portal.updateReconcileError(amount);
		portal.restartPolling(byId(error.getId()));
		assertEquals("1", portal.getReconcileError(byId(error.getId())).getStatus());
		ReconcileErrorOperLogDto log = portal.getLatestOperLog(String.valueOf(error.getId()));
		assertEquals("0", log.getOriStatus());
		assertEquals("1", log.getCurStatus());
		assertEquals("restartPolling", log.getOperType());
	}

	@Test
	void restartPollingRequestAndRejectLeaveAnOperLogEach() {
		client(IReconcileController.class).reconcileCallback(callback("RJ-1", "ACC-RJ", detail("RJ-A", 5)));
		String id = String.valueOf(error("RJ-1").getId());
		portal.restartPollingRequest(byId(Long.valueOf(id)));
		// Requesting a restart sets status 2; rejecting then moves it from 2 to 3, and each step
		// leaves its own log.
		assertEquals("2", portal.getLatestOperLog(id).getCurStatus());
		portal.reject(byId(Long.valueOf(id)));
		ReconcileErrorOperLogDto log = portal.getLatestOperLog(id);
		assertEquals("2", log.getOriStatus());
		assertEquals("3", log.getCurStatus());
		assertEquals("reject", log.getOperType());
		// The log is added by the error's flowNo but read back by its id, so both keys lead to the
		// same error.
		portal.addReconcileErrorOperLog(ReconcileErrorOperLogDto.builder().flowNo(error("RJ-1").getFlowNo()).operType("note").build());
		assertEquals("note", portal.getLatestOperLog(id).getOperType());
	}

	@Test
	void payDrawAndAuthJournalsAreListedFetchedAndUpdated() {
		String flowNo = pay("JN-P", "ACC-JN", "40");
		client(IDrawController.class).draw(drawReq("JN-D", "ACC-JN", "15"));
		client(IAuthController.class).authentication(authReq("JN-A").build());

		// Only the payment is counted here; the payout and the authentication are kept in their
		// own journals.
		assertEquals(1L, portal.queryPayJournalList(Map.of("compAccountNo", "ACC-JN")).getTotal());
		PayJournalDto pay = new PayJournalDto();
		pay.setFlowNo(flowNo);
		pay.setRemark("已核对");
		// Updated by flowNo and then fetched by reqFlowNo, so either key finds the same journal.
		portal.updatePayJournal(pay);
		PayJournalDto byReq = new PayJournalDto();
		byReq.setReqFlowNo("JN-P");
		assertEquals("已核对", portal.getPayJournal(byReq).getRemark());

		// The listed row is sent back whole with one changed field, then used again as the lookup.
		DrawJournalDto draw = portal.queryDrawJournalList(Map.of("reqFlowNo", "JN-D")).getRows().get(0);
		draw.setRemark("已出款");
		portal.updateDrawJournal(draw);
		assertEquals("已出款", portal.getDrawJournal(draw).getRemark());

		AuthJournalDto auth = portal.queryAuthJournalList(Map.of("reqFlowNo", "JN-A")).getRows().get(0);
		// The authentication that passed is stored with lastStatus 1.
		assertEquals(1, auth.getLastStatus());
		auth.setResultMessage("人工复核");
		portal.updateAuthJournal(auth);
		assertEquals("人工复核", portal.getAuthJournal(auth).getResultMessage());
	}

	@Test
	void companyAccountsAreAddedNamedAuthorisedAndDeleted() {
		CompAccountDto account = new CompAccountDto();
		account.setCompAccountNo("ACC-CO");
		account.setAccountName("诺维科技");
		// addCompAccount answers the new id as text.
		Long id = Long.valueOf(portal.addCompAccount(account));
		// The name stored through the portal is the one the balance query reports for the account.
		assertEquals("诺维科技", client(IQueryController.class)
				.balance(QueryBalanceReq.builder().appId(APP).compAccountNo("ACC-CO").build()).getAccountName());
		CompAccountDto rename = new CompAccountDto();
		rename.setId(id);
		rename.setAccountName("诺维金融");
		// Renamed by id alone; syncing authorisation then marks the account Y.
		portal.updateCompAccount(rename);
		portal.syncAccountAuth(rename);
		CompAccountDto stored = portal.queryCompAccountList(Map.of("compAccountNo", "ACC-CO")).getRows().get(0);
		assertEquals("诺维金融", stored.getAccountName());
		assertEquals("Y", stored.getAuthStatus());
		portal.deleteCompAccount(rename);
		// Once deleted, the lookup answers null rather than an error.
		assertNull(portal.getCompAccount(rename));
	}

	@Test
	void companyAccountExtensionsAreAddedUpdatedAndDeleted() {
		CompAccountExtDto ext = new CompAccountExtDto();
		ext.setCompAccountNo("ACC-EXT");
		ext.setEmail("old@example.com");
		// The id from the add is kept on the same DTO, which then drives both the update and the
		// delete.
		ext.setId(Long.valueOf(portal.addCompAccountExt(ext)));
		ext.setEmail("finance@example.com");
		portal.updateCompAccountExt(ext);
		assertEquals("finance@example.com", portal.queryCompAccountExtList(Map.of("compAccountNo", "ACC-EXT")).getRows().get(0).getEmail());
		portal.deleteCompAccountExt(ext);
		assertNull(portal.getCompAccountExt(ext));
	}

	@Test
	void scheduledJobIsPausedResumedRescheduledAndDeleted() {
		QuartzJobDto job = new QuartzJobDto();
		job.setJobName("reconcileJob");
		job.setJobGroupName("paycenter");
		job.setCronExpression("0 0 1 * * ?");
		// A new job starts NORMAL; pausing shows PAUSED in the listing, and resuming returns it to
		// NORMAL.
		portal.addJob(job);
		assertEquals("NORMAL", portal.getJob(job).getState());
		portal.pauseJob(job);
		assertEquals("PAUSED", portal.queryJobList(Map.of("jobGroupName", "paycenter")).getRows().get(0).getState());
		portal.resumeJob(job);
		assertEquals("NORMAL", portal.getJob(job).getState());
		// Rescheduling and deletion find the job by name alone, with no group set.
		QuartzJobDto reschedule = new QuartzJobDto();
		reschedule.setJobName("reconcileJob");
		reschedule.setCronExpression("0 30 2 * * ?");
		portal.rescheduleJob(reschedule);
		assertEquals("0 30 2 * * ?", portal.getJob(reschedule).getCronExpression());
		portal.deleteJob(reschedule);
		assertNull(portal.getJob(reschedule));
	}

	@Test
	void totalsCountPaymentsAndPayoutsPerAccountAndDay() {
		pay("TO-1", "ACC-TO", "100");
		// The baffle forces the second payment to fail. It is cleared in finally so later tests on
		// the shared server are not affected.
		server.testService().setTestBaffleValue(true, 0);
		try {
			pay("TO-2", "ACC-TO", "50");
		} finally {
			server.testService().clearBaffleValue();
		}
		client(IDrawController.class).draw(drawReq("TO-3", "ACC-TO", "30"));
		TotalQueryDto total = portal.getTotalQuery(Map.of("account", "ACC-TO"));
		// Two payments make 150: 100 succeeded and 50 failed. The rate of 50.00% counts payments
		// (one of two); counting money would give 66.67%.
		assertEquals("2", total.getPayCount());
		assertEquals("150", total.getPayMoney());
		assertEquals("100", total.getPaySuccMoney());
		assertEquals("50", total.getPayFailMoney());
		assertEquals("50.00%", total.getPaySuccPercent());
		assertEquals("1", total.getDrawSuccCount());
		// All activity is today's, so a range starting today finds one row and a range ending long
		// before today finds none.
		assertEquals(1L, portal.totalQueryList(Map.of("account", "ACC-TO", "beginDate", TODAY)).getTotal());
		assertEquals(0L, portal.totalQueryList(Map.of("account", "ACC-TO", "endDate", "20000101")).getTotal());
		assertEquals(TODAY, portal.detailTotalQueryList(Map.of("account", "ACC-TO")).getRows().get(0).getTransDate());
		assertEquals("30", portal.getDetailTotalQuery(Map.of("account", "ACC-TO", "transDate", TODAY)).getDrawMoney());
	}

	@Test
	void accountHistoryShowsLedgerEntriesAndTheBalanceBeforeEachPayout() {
		pay("AH-1", "ACC-AH", "500");
		String drawFlowNo = client(IDrawController.class).draw(drawReq("AH-2", "ACC-AH", "120")).getFlowNo();
		assertEquals(2L, portal.queryCompAccountHistTransList(Map.of("acctNo", "ACC-AH")).getTotal());
		CompAccountHistTransDto entry = new CompAccountHistTransDto();
		entry.setFlowNo(drawFlowNo);
		// The payout's ledger entry carries the balance after it: 500 - 120 = 380.
		assertEquals("380", portal.getCompAccountHistTrans(entry).getBalance());
		CompAccountHistBalanceDto before = portal.queryCompAccountHistBalanceList(Map.of("acctNo", "ACC-AH")).getRows().get(0);
		// The balance recorded before the payout is the 500 paid in.
		assertEquals("500", before.getBalance());
		// Looked up by the payout's flowNo, the record's total amount is the 120 paid out.
		assertEquals("120", portal.queryCompAccountHistBalance(Map.of("flowNo", drawFlowNo)).getTotalAmount());
		CompAccountHistBalanceDto byFlowNo = new CompAccountHistBalanceDto();
		byFlowNo.setFlowNo(drawFlowNo);
		// Lookup by flowNo reaches the same record as the listing, compared by histTransId.
		assertEquals(before.getHistTransId(), portal.getCompAccountHistBalance(byFlowNo).getHistTransId());
	}

	@Test
	void receiptIsWrittenListedAndMailed() throws IOException {
		String flowNo = pay("RF-1", "ACC-RF", "66");
		ReceiptFileDto receipt = new ReceiptFileDto();
		receipt.setFlowNo(flowNo);
		// The answer is a path to a file that names the flow number; the same path is then listed
		// for that flow number.
		String path = portal.downloadReceiptFile(receipt);
		assertTrue(Files.readString(Path.of(path)).contains(flowNo));
		assertEquals(path, portal.getReceiptFile(receipt).get(0).getFilePath());
		receipt.setEmail("payer@example.com");
		assertTrue(portal.sendReceiptEmail(receipt).contains("payer@example.com"));
		receipt.setFlowNo("NO-SUCH-FLOW");
		// An unknown flow number answers HTTP 404.
		assertEquals(404, assertThrows(FeignException.class, () -> portal.downloadReceiptFile(receipt)).status());
	}

	@Test
	void reconcileBusinessIsSummarisedAndDetailsHandled() {
		pay("RB-A", "ACC-RB", "10");
		// RB-A matches its payment and RB-B has none; the summary counts both details.
		client(IReconcileController.class).reconcileCallback(callback("RB-1", "ACC-RB", detail("RB-A", 10), detail("RB-B", 20)));
		assertEquals(2, portal.reconcileBizSummaryList(Map.of("reconcileFlowNo", "RB-1")).getRows().get(0).getTotalCount());
		ReconBizDetailDto detail = portal.reconcileBizDetailList(Map.of("reqFlowNo", "RB-B")).getRows().get(0);
		// The unmatched detail starts with flag 0, and handling it sets 1.
		assertEquals("0", detail.getFlag());
		portal.reconcileBizDetailHandle(detail.getId());
		assertEquals("1", portal.getReconBizDetail(ReconBizDetailDto.builder().id(detail.getId()).build()).getFlag());
		// Update by id changes only the status.
		portal.updateReconBizDetail(ReconBizDetailDto.builder().id(detail.getId()).status("2").build());
		assertEquals("2", portal.getReconBizDetail(ReconBizDetailDto.builder().id(detail.getId()).build()).getStatus());
	}

	@Test
	void billLogsAreFiledCheckedAndNoticedWhenTheyDisagree() throws IOException {
		String flowNo = pay("BL-1", "ACC-BL", "25");
		CompAccountExtDto ext = new CompAccountExtDto();
		ext.setCompAccountNo("ACC-BL");
		ext.setEmail("bill@example.com");
		portal.addCompAccountExt(ext);
		BillLogDto bill = portal.queryBillLog(Map.of("compAccountNo", "ACC-BL")).getRows().get(0);
		assertEquals(flowNo, bill.getFlowNo());
		BillLogDto day = new BillLogDto();
		day.setBillDate(TODAY);
		day.setCompAccountNo("ACC-BL");
		// The day's check file holds a line that starts with the flow number and the reqFlowNo,
		// each followed by |.
		assertTrue(Files.readString(Path.of(portal.makeBillCheckFile(day))).contains(flowNo + "|BL-1|"));
		// Notice answers 0 while bill log and journal agree, 1 once the journal amount changes to
		// 26, and 0 again after the bill log is corrected to 26.
		assertEquals("0", portal.billLogNotice(Map.of("compAccountNo", "ACC-BL")));
		PayJournalDto corrected = new PayJournalDto();
		corrected.setFlowNo(flowNo);
		corrected.setAmount("26");
		portal.updatePayJournal(corrected);
		assertEquals("1", portal.billLogNotice(Map.of("compAccountNo", "ACC-BL")));
		bill.setAmount("26");
		portal.updateBillLog(bill);
		assertEquals("0", portal.billLogNotice(Map.of("compAccountNo", "ACC-BL")));
	}

	@Test
	void keyThatIsNotStoredFindsNothingAndCannotBeUpdated() {
		PayJournalDto missing = new PayJournalDto();
		missing.setFlowNo("NO-SUCH-FLOW");
		// An unknown key answers null on lookup but 404 on update; resuming an unknown job is also
		// refused with 404.
		assertNull(portal.getPayJournal(missing));
		assertEquals(404, assertThrows(FeignException.class, () -> portal.updatePayJournal(missing)).status());
		QuartzJobDto job = new QuartzJobDto();
		job.setJobName("noSuchJob");
		assertEquals(404, assertThrows(FeignException.class, () -> portal.resumeJob(job)).status());
	}
}
