/*
 * Stand-in for the paycenter server, not the real paycenter: its payment API, as the paycenter's
 * controllers implement the client interfaces. It moves no money and calls no bank: journals,
 * ledger and bill logs live in Records, and the SMS with a verification code is printed.
 */
package cn.norvilix.paycenter.stub;

import cn.norvilix.paycenter.interf.IAuthController;
import cn.norvilix.paycenter.interf.IDrawController;
import cn.norvilix.paycenter.interf.IPayController;
import cn.norvilix.paycenter.interf.IQueryController;
import cn.norvilix.paycenter.interf.IReconcileController;
import cn.norvilix.paycenter.interf.ISignController;
import cn.norvilix.paycenter.interf.ISubAccountTransferController;
import cn.norvilix.paycenter.interf.ITestController;
import cn.norvilix.paycenter.interf.dto.auth.AuthMethodReq;
import cn.norvilix.paycenter.interf.dto.auth.AuthMethodResp;
import cn.norvilix.paycenter.interf.dto.draw.DrawMethodReq;
import cn.norvilix.paycenter.interf.dto.draw.DrawMethodResp;
import cn.norvilix.paycenter.interf.dto.fintechPortal.AuthJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.BillLogDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountHistBalanceDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountHistTransDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.DrawJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.PayJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconBizDetailDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconBizSummaryDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconcileErrorDto;
import cn.norvilix.paycenter.interf.dto.pay.PayMethodReq;
import cn.norvilix.paycenter.interf.dto.pay.PayMethodResp;
import cn.norvilix.paycenter.interf.dto.pay.TransferPayReq;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceReq;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceResp;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransDetailResp;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransReq;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransResp;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodReq;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodResp;
import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq;
import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq.ReconcileData;
import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq.ReconcileDetailData;
import cn.norvilix.paycenter.interf.dto.sign.ConfirmSignDto;
import cn.norvilix.paycenter.interf.dto.sign.SignMsgDto;
import cn.norvilix.paycenter.interf.dto.sign.SignMsgResp;
import cn.norvilix.paycenter.interf.dto.test.TestMethodReq;
import cn.norvilix.paycenter.interf.dto.test.TestMethodResp;
import cn.norvilix.paycenter.interf.dto.transfer.SubAccountTransferReq;
import cn.norvilix.paycenter.interf.dto.transfer.SubAccountTransferResp;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PaymentApi implements IAuthController, IPayController, IDrawController, IQueryController,
		IReconcileController, ISignController, ISubAccountTransferController, ITestController {

	private final Records db;
	private final Map<String, String> codes = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	/** The status the test baffle forces on payment-side calls; null while it is off. */
	private volatile Integer baffle;

	public PaymentApi(Records db) {
		this.db = db;
	}

	private int status() {
		Integer forced = baffle;
		return forced == null ? 1 : forced;
	}

	private static String info(int status) {
		return status == 1 ? "成功" : "失败";
	}

	@Override
	public AuthMethodResp authentication(AuthMethodReq req) {
		return authenticate(req);
	}

	@Override
	public AuthMethodResp authenticationNew(AuthMethodReq req) {
		return authenticate(req);
	}

	private AuthMethodResp authenticate(AuthMethodReq req) {
		int status = status();
		AuthJournalDto journal = db.copy(req, new AuthJournalDto());
		journal.setFirstStatus(status);
		journal.setLastStatus(status);
		journal.setCreateTime(Records.now("yyyy-MM-dd HH:mm:ss"));
		journal.setResultMessage(status == 1 ? "鉴权通过" : "鉴权失败(挡板状态" + status + ")");
		db.add(journal);
		return status == 1 ? new AuthMethodResp("Y", null) : new AuthMethodResp("N", journal.getResultMessage());
	}

	@Override
	public PayMethodResp pay(PayMethodReq req) {
		PayJournalDto journal = journal(new PayJournalDto(), req);
		if (journal.getLastStatus() == 1) {
			ledger(req.getCompAccountNo(), 1, req.getAmount(), journal.getFlowNo(), null, req.getRemark());
		}
		return payResp(journal);
	}

	@Override
	public PayMethodResp transferPay(TransferPayReq req) {
		PayJournalDto journal = new PayJournalDto();
		journal.setCompAccountNo(req.getInAccountNo());
		journal(journal, req);
		if (journal.getLastStatus() == 1) {
			ledger(req.getOutAccountNo(), 2, req.getAmount(), journal.getFlowNo(), req.getInAccountNo(), req.getRemark());
			ledger(req.getInAccountNo(), 1, req.getAmount(), journal.getFlowNo(), req.getOutAccountNo(), req.getRemark());
		}
		return payResp(journal);
	}

	private PayMethodResp payResp(PayJournalDto journal) {
		return PayMethodResp.builder().status(String.valueOf(journal.getLastStatus())).statusInfo(info(journal.getLastStatus()))
				.flowNo(journal.getFlowNo()).payFlowNo(journal.getPayFlowNo()).settleDay(Records.today()).build();
	}

	@Override
	public DrawMethodResp draw(DrawMethodReq req) {
		DrawJournalDto journal = journal(new DrawJournalDto(), req);
		if (journal.getLastStatus() == 1) {
			CompAccountHistBalanceDto before = new CompAccountHistBalanceDto();
			before.setBalance(String.valueOf(db.balance(req.getCompAccountNo(), null)));
			CompAccountHistTransDto entry = ledger(req.getCompAccountNo(), 2, req.getAmount(), journal.getFlowNo(), req.getBankCardNo(), req.getRemark());
			before.setHistTransId(entry.getHistTransId());
			before.setFlowNo(journal.getFlowNo());
			before.setAcctNo(req.getCompAccountNo());
			before.setAcctName(db.accountName(req.getCompAccountNo()));
			before.setTotalAmount(req.getAmount());
			before.setCreateTime(new Date());
			before.setRemark(req.getRemark());
			db.add(before);
		}
		return DrawMethodResp.builder().status(String.valueOf(journal.getLastStatus())).statusInfo(info(journal.getLastStatus()))
				.flowNo(journal.getFlowNo()).payFlowNo(journal.getPayFlowNo()).settleDay(Records.today()).build();
	}

	@Override
	public DrawMethodResp batchDraw(DrawMethodReq req) {
		return draw(req);
	}

	/** Records a pay or draw journal from the request, with its bill log, under the status now in force. */
	private <J> J journal(J journal, Object req) {
		int status = status();
		db.copy(req, journal);
		db.set(journal, "flowNo", db.newFlowNo());
		db.set(journal, "payFlowNo", db.newFlowNo());
		db.set(journal, "firstStatus", status);
		db.set(journal, "lastStatus", status);
		db.set(journal, "createTime", Records.now("yyyy-MM-dd HH:mm:ss"));
		db.set(journal, "resultMessage", info(status));
		db.add(journal);
		BillLogDto bill = db.copy(journal, new BillLogDto());
		bill.setStatus(status);
		bill.setBillDate(Records.today());
		db.add(bill);
		return journal;
	}

	private CompAccountHistTransDto ledger(String acctNo, int tradeType, String amount, String flowNo, String oppAcctNo, String remark) {
		long after = db.balance(acctNo, null) + (tradeType == 1 ? 1 : -1) * Long.parseLong(amount);
		CompAccountHistTransDto entry = new CompAccountHistTransDto();
		entry.setFlowNo(flowNo);
		entry.setWaterTime(Records.now("yyyyMMddHHmmss"));
		entry.setHistFlw(db.newFlowNo());
		entry.setTradeType(tradeType);
		entry.setTradeAmount(amount);
		entry.setBalance(String.valueOf(after));
		entry.setAcctNo(acctNo);
		entry.setOppAcctNo(oppAcctNo);
		entry.setRemark(remark);
		entry.setCreateTime(new Date());
		db.add(entry);
		return entry;
	}

	@Override
	public QueryMethodResp pay(QueryMethodReq req) {
		return query(PayJournalDto.class, req);
	}

	@Override
	public QueryMethodResp draw(QueryMethodReq req) {
		return query(DrawJournalDto.class, req);
	}

	private QueryMethodResp query(Class<?> type, QueryMethodReq req) {
		Object journal = db.first(type, Map.of("appId", req.getAppId(), "reqFlowNo", req.getReqFlowNo()));
		if (journal == null) {
			return QueryMethodResp.builder().status("0").statusInfo("订单不存在: reqFlowNo=" + req.getReqFlowNo()).build();
		}
		int status = (Integer) db.get(journal, "lastStatus");
		String createTime = (String) db.get(journal, "createTime");
		return QueryMethodResp.builder().status(String.valueOf(status)).statusInfo(info(status))
				.flowNo((String) db.get(journal, "flowNo")).payFlowNo((String) db.get(journal, "payFlowNo"))
				.settleDay(createTime.substring(0, 10).replace("-", "")).build();
	}

	@Override
	public QueryBalanceResp balance(QueryBalanceReq req) {
		String balance = String.valueOf(db.balance(req.getCompAccountNo(), null));
		return QueryBalanceResp.builder().status("1").statusInfo(info(1)).accountNo(req.getCompAccountNo())
				.accountName(db.accountName(req.getCompAccountNo())).balance(balance).totalAmount(balance)
				.yesterdayBalance(String.valueOf(db.balance(req.getCompAccountNo(), Records.today()))).build();
	}

	@Override
	public QueryHistTransResp histTrans(QueryHistTransReq req) {
		List<QueryHistTransDetailResp> details = db.all(CompAccountHistTransDto.class).stream()
				.filter(t -> t.getAcctNo().equals(req.getCompAccountNo())
						&& t.getWaterTime().substring(0, 8).compareTo(req.getBeginDate()) >= 0
						&& t.getWaterTime().substring(0, 8).compareTo(req.getEndDate()) <= 0)
				.map(t -> {
					QueryHistTransDetailResp detail = db.copy(t, new QueryHistTransDetailResp());
					detail.setHostFlw(t.getHistFlw());
					return detail;
				}).collect(Collectors.toList());
		return QueryHistTransResp.builder().status("1").statusInfo(info(1)).histTransDetails(details).build();
	}

	@Override
	public String reconcileCallback(ReconcileCallbackReq req) {
		ReconBizSummaryDto summary = db.copy(req, new ReconBizSummaryDto());
		summary.setStatus(String.valueOf(req.getStatus()));
		summary.setTotalCount(0);
		summary.setErrorCount(0);
		reconcile(req, "pay", req.getPayReconcileData(), summary);
		reconcile(req, "draw", req.getDrawReconcileData(), summary);
		db.add(summary);
		return "对账完成: 明细" + summary.getTotalCount() + "笔, 差错" + summary.getErrorCount() + "笔";
	}

	/** One ReconBizDetailDto a detail; one ReconcileErrorDto a detail that no journal matches. */
	private void reconcile(ReconcileCallbackReq req, String type, List<ReconcileData> data, ReconBizSummaryDto summary) {
		for (ReconcileData account : data == null ? List.<ReconcileData>of() : data) {
			for (ReconcileDetailData line : account.getReconcileData() == null ? List.<ReconcileDetailData>of() : account.getReconcileData()) {
				ReconBizDetailDto detail = db.copy(line, new ReconBizDetailDto());
				detail.setAppId(req.getAppId());
				detail.setReconcileFlowNo(req.getReconcileFlowNo());
				detail.setType(type);
				detail.setCompAccountNo(account.getCompAccountNo());
				detail.setAmount(String.valueOf(line.getAmount()));
				detail.setStatus(String.valueOf(line.getStatus()));
				detail.setFlag("0");
				db.add(detail);
				summary.setTotalCount(summary.getTotalCount() + 1);
				if (!db.matched(type, line.getReqFlowNo(), detail.getAmount())) {
					ReconcileErrorDto error = db.copy(detail, new ReconcileErrorDto());
					error.setId(null);
					error.setFlowNo(db.newFlowNo());
					error.setStatus("0");
					db.add(error);
					summary.setErrorCount(summary.getErrorCount() + 1);
				}
			}
		}
	}

	@Override
	public void signMessage(SignMsgDto req) {
		String code = String.format("%06d", random.nextInt(1_000_000));
		codes.put(req.getReqFlowNo(), code);
		System.out.println("[SMS to " + req.getPhoneNo() + "] 您的快捷签约验证码为 " + code + " (reqFlowNo " + req.getReqFlowNo() + ")");
	}

	@Override
	public SignMsgResp sign(ConfirmSignDto req) {
		return req.getVerifyCode().equals(codes.get(req.getReqFlowNo())) ? new SignMsgResp("1", "签约成功")
				: new SignMsgResp("0", "验证码错误");
	}

	@Override
	public SubAccountTransferResp subAccountTransfer(SubAccountTransferReq req) {
		int status = status();
		String flowNo = db.newFlowNo();
		if (status == 1) {
			ledger(req.getOutSubAccountNo(), 2, req.getAmount(), flowNo, req.getInSubAccountNo(), req.getUseEx());
			ledger(req.getInSubAccountNo(), 1, req.getAmount(), flowNo, req.getOutSubAccountNo(), req.getUseEx());
		}
		return SubAccountTransferResp.builder().status(String.valueOf(status)).bankflowNo(flowNo)
				.outSubAccBalance(String.valueOf(db.balance(req.getOutSubAccountNo(), null)))
				.inSubAccBalance(String.valueOf(db.balance(req.getInSubAccountNo(), null))).remark(req.getUseEx()).build();
	}

	@Override
	public TestMethodResp testMethod(TestMethodReq req) {
		int status = status();
		return new TestMethodResp(String.valueOf(status), baffle == null ? "挡板未设置" : "挡板状态" + status);
	}

	@Override
	public String setTestBaffleValue(Boolean entity, Integer testBaffleValue) {
		baffle = Boolean.TRUE.equals(entity) ? testBaffleValue : null;
		return "baffle=" + baffle;
	}

	@Override
	public String clearBaffleValue() {
		baffle = null;
		return "baffle cleared";
	}
}
