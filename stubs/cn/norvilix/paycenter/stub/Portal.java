/*
 * Stand-in for the paycenter server, not the real paycenter: its back-office portal, over the same
 * in-memory records that the payment calls make. Receipts and bill check files are written to the
 * folder that the system property paycenter.files names (target/paycenter-files by default); mails
 * are printed, not sent.
 */
package cn.norvilix.paycenter.stub;

import cn.norvilix.fintech.framework.PageDto;
import cn.norvilix.paycenter.interf.IFintechPortalController;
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
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconBizSummaryDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconcileErrorDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.ReconcileErrorOperLogDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.TotalQueryDto;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Collectors;

public class Portal implements IFintechPortalController {

	private final Records db;
	private final Path files = Path.of(System.getProperty("paycenter.files", "target/paycenter-files"));

	public Portal(Records db) {
		this.db = db;
	}

	@Override
	public PageDto<ReconcileErrorDto> queryReconcileErrorList(Map<String, Object> params) {
		return db.page(ReconcileErrorDto.class, params);
	}

	@Override
	public String updateReconcileError(ReconcileErrorDto dto) {
		return db.update(dto);
	}

	@Override
	public ReconcileErrorDto getReconcileError(ReconcileErrorDto dto) {
		return db.find(dto);
	}

	@Override
	public PageDto<PayJournalDto> queryPayJournalList(Map<String, Object> params) {
		return db.page(PayJournalDto.class, params);
	}

	@Override
	public String updatePayJournal(PayJournalDto dto) {
		return db.update(dto);
	}

	@Override
	public PayJournalDto getPayJournal(PayJournalDto dto) {
		return db.find(dto);
	}

	@Override
	public PageDto<DrawJournalDto> queryDrawJournalList(Map<String, Object> params) {
		return db.page(DrawJournalDto.class, params);
	}

	@Override
	public String updateDrawJournal(DrawJournalDto dto) {
		return db.update(dto);
	}

	@Override
	public DrawJournalDto getDrawJournal(DrawJournalDto dto) {
		return db.find(dto);
	}

	@Override
	public PageDto<AuthJournalDto> queryAuthJournalList(Map<String, Object> params) {
		return db.page(AuthJournalDto.class, params);
	}

	@Override
	public String updateAuthJournal(AuthJournalDto dto) {
		return db.update(dto);
	}

	@Override
	public AuthJournalDto getAuthJournal(AuthJournalDto dto) {
		return db.find(dto);
	}

	@Override
	public PageDto<CompAccountDto> queryCompAccountList(Map<String, Object> params) {
		return db.page(CompAccountDto.class, params);
	}

	@Override
	public String updateCompAccount(CompAccountDto dto) {
		return db.update(dto);
	}

	@Override
	public CompAccountDto getCompAccount(CompAccountDto dto) {
		return db.find(dto);
	}

	@Override
	public String addCompAccount(CompAccountDto dto) {
		return db.add(dto);
	}

	@Override
	public String syncAccountAuth(CompAccountDto dto) {
		CompAccountDto account = db.find(dto);
		if (account == null) {
			throw new NoSuchElementException("企业账户不存在: " + dto.getCompAccountNo());
		}
		account.setAuthStatus("Y");
		return "success";
	}

	@Override
	public String deleteCompAccount(CompAccountDto dto) {
		return db.delete(dto);
	}

	@Override
	public PageDto<CompAccountExtDto> queryCompAccountExtList(Map<String, Object> params) {
		return db.page(CompAccountExtDto.class, params);
	}

	@Override
	public String updateCompAccountExt(CompAccountExtDto dto) {
		return db.update(dto);
	}

	@Override
	public CompAccountExtDto getCompAccountExt(CompAccountExtDto dto) {
		return db.find(dto);
	}

	@Override
	public String addCompAccountExt(CompAccountExtDto dto) {
		return db.add(dto);
	}

	@Override
	public String deleteCompAccountExt(CompAccountExtDto dto) {
		return db.delete(dto);
	}

	@Override
	public String addJob(QuartzJobDto dto) {
		dto.setState("NORMAL");
		return db.add(dto);
	}

	@Override
	public QuartzJobDto getJob(QuartzJobDto dto) {
		return db.find(dto);
	}

	@Override
	public String pauseJob(QuartzJobDto dto) {
		db.stored(dto).setState("PAUSED");
		return "success";
	}

	@Override
	public String resumeJob(QuartzJobDto dto) {
		db.stored(dto).setState("NORMAL");
		return "success";
	}

	@Override
	public String rescheduleJob(QuartzJobDto dto) {
		db.stored(dto).setCronExpression(dto.getCronExpression());
		return "success";
	}

	@Override
	public String deleteJob(QuartzJobDto dto) {
		return db.delete(dto);
	}

	@Override
	public PageDto<QuartzJobDto> queryJobList(Map<String, Object> params) {
		return db.page(QuartzJobDto.class, params);
	}

	@Override
	public PageDto<TotalQueryDto> totalQueryList(Map<String, Object> params) {
		return db.page(totals(params, false), params);
	}

	@Override
	public TotalQueryDto getTotalQuery(Map<String, Object> params) {
		return totals(params, false).stream().findFirst().orElse(null);
	}

	@Override
	public PageDto<TotalQueryDto> detailTotalQueryList(Map<String, Object> params) {
		return db.page(totals(params, true), params);
	}

	@Override
	public TotalQueryDto getDetailTotalQuery(Map<String, Object> params) {
		return totals(params, true).stream().findFirst().orElse(null);
	}

	/**
	 * Totals from the pay and draw journals per account (and per day), between the map's beginDate
	 * and endDate (yyyyMMdd) where given, filtered by the map's other fields.
	 */
	private List<TotalQueryDto> totals(Map<String, Object> params, boolean perDay) {
		String begin = (String) params.get("beginDate");
		String end = (String) params.get("endDate");
		Map<String, TotalQueryDto> rows = new LinkedHashMap<>();
		Map<String, long[]> sums = new LinkedHashMap<>();
		List<Object> journals = new ArrayList<>(db.all(PayJournalDto.class));
		journals.addAll(db.all(DrawJournalDto.class));
		for (Object journal : journals) {
			String account = (String) db.get(journal, "compAccountNo");
			String day = ((String) db.get(journal, "createTime")).substring(0, 10).replace("-", "");
			if ((begin != null && day.compareTo(begin) < 0) || (end != null && day.compareTo(end) > 0)) {
				continue;
			}
			String key = perDay ? account + "|" + day : account;
			rows.computeIfAbsent(key, k -> {
				TotalQueryDto row = new TotalQueryDto();
				row.setAccount(account);
				row.setAccountName(db.accountName(account));
				row.setBeginDate(begin);
				row.setEndDate(end);
				row.setTransDate(perDay ? day : null);
				return row;
			});
			// count, money, success count, success money, failure count, failure money; pay then draw
			long[] sum = sums.computeIfAbsent(key, k -> new long[12]);
			int at = journal instanceof DrawJournalDto ? 6 : 0;
			long amount = Long.parseLong((String) db.get(journal, "amount"));
			int outcome = Objects.equals(db.get(journal, "lastStatus"), 1) ? 2 : 4;
			sum[at]++;
			sum[at + 1] += amount;
			sum[at + outcome]++;
			sum[at + outcome + 1] += amount;
		}
		rows.forEach((key, row) -> {
			long[] s = sums.get(key);
			row.setPayCount(String.valueOf(s[0]));
			row.setPayMoney(String.valueOf(s[1]));
			row.setPaySuccCount(String.valueOf(s[2]));
			row.setPaySuccMoney(String.valueOf(s[3]));
			row.setPayFailCount(String.valueOf(s[4]));
			row.setPayFailMoney(String.valueOf(s[5]));
			row.setPaySuccPercent(percent(s[2], s[0]));
			row.setDrawCount(String.valueOf(s[6]));
			row.setDrawMoney(String.valueOf(s[7]));
			row.setDrawSuccCount(String.valueOf(s[8]));
			row.setDrawSuccMoney(String.valueOf(s[9]));
			row.setDrawFailCount(String.valueOf(s[10]));
			row.setDrawFailMoney(String.valueOf(s[11]));
			row.setDrawSuccPercent(percent(s[8], s[6]));
		});
		return db.filter(new ArrayList<>(rows.values()), TotalQueryDto.class, params);
	}

	private static String percent(long success, long count) {
		return count == 0 ? null : String.format("%.2f%%", success * 100.0 / count);
	}

	@Override
	public PageDto<CompAccountHistTransDto> queryCompAccountHistTransList(Map<String, Object> params) {
		return db.page(CompAccountHistTransDto.class, params);
	}

	@Override
	public CompAccountHistTransDto getCompAccountHistTrans(CompAccountHistTransDto compAccountHistTransDto) {
		return db.find(compAccountHistTransDto);
	}

	@Override
	public PageDto<CompAccountHistBalanceDto> queryCompAccountHistBalanceList(Map<String, Object> params) {
		return db.page(CompAccountHistBalanceDto.class, params);
	}

	@Override
	public CompAccountHistBalanceDto queryCompAccountHistBalance(Map<String, Object> params) {
		return db.first(CompAccountHistBalanceDto.class, params);
	}

	@Override
	public CompAccountHistBalanceDto getCompAccountHistBalance(CompAccountHistBalanceDto compAccountHistBalanceDto) {
		return db.find(compAccountHistBalanceDto);
	}

	@Override
	public String downloadReceiptFile(ReceiptFileDto dto) {
		Object journal = db.journal(dto.getFlowNo());
		if (journal == null) {
			throw new NoSuchElementException("交易流水不存在: " + dto.getFlowNo());
		}
		ReceiptFileDto receipt = new ReceiptFileDto();
		receipt.setFlowNo(dto.getFlowNo());
		receipt.setEmail(dto.getEmail());
		receipt.setFilePath(write("receipt_" + dto.getFlowNo() + ".txt", "电子回单\n" + journal + "\n"));
		db.add(receipt);
		return receipt.getFilePath();
	}

	@Override
	public List<ReceiptFileDto> getReceiptFile(ReceiptFileDto dto) {
		return db.list(dto);
	}

	@Override
	public String sendReceiptEmail(ReceiptFileDto dto) {
		ReceiptFileDto example = new ReceiptFileDto();
		example.setId(dto.getId());
		example.setFlowNo(dto.getFlowNo());
		ReceiptFileDto receipt = db.latest(example);
		if (receipt == null) {
			throw new NoSuchElementException("回单不存在: " + dto.getFlowNo());
		}
		String to = dto.getEmail() != null ? dto.getEmail() : receipt.getEmail();
		mail(to, "电子回单 " + receipt.getFlowNo(), read(receipt.getFilePath()));
		return "回单已发送至 " + to;
	}

	@Override
	public PageDto<ReconBizSummaryDto> reconcileBizSummaryList(Map<String, Object> params) {
		return db.page(ReconBizSummaryDto.class, params);
	}

	@Override
	public PageDto<ReconBizDetailDto> reconcileBizDetailList(Map<String, Object> params) {
		return db.page(ReconBizDetailDto.class, params);
	}

	@Override
	public String reconcileBizDetailHandle(Long bizDetailId) {
		ReconBizDetailDto detail = new ReconBizDetailDto();
		detail.setId(bizDetailId);
		db.stored(detail).setFlag("1");
		return "success";
	}

	@Override
	public String addReconcileErrorOperLog(ReconcileErrorOperLogDto dto) {
		return db.add(dto);
	}

	@Override
	public String restartPolling(ReconcileErrorDto errorDto) {
		ReconcileErrorDto error = db.stored(errorDto);
		if (!db.matched(error.getType(), error.getReqFlowNo(), error.getAmount())) {
			return "仍无匹配交易: reqFlowNo=" + error.getReqFlowNo();
		}
		return changeStatus(error, "1", "restartPolling");
	}

	@Override
	public String restartPollingRequest(ReconcileErrorDto errorDto) {
		return changeStatus(db.stored(errorDto), "2", "restartPollingRequest");
	}

	@Override
	public String reject(ReconcileErrorDto errorDto) {
		return changeStatus(db.stored(errorDto), "3", "reject");
	}

	private String changeStatus(ReconcileErrorDto error, String status, String action) {
		ReconcileErrorOperLogDto log = ReconcileErrorOperLogDto.builder().flowNo(error.getFlowNo()).oriStatus(error.getStatus())
				.curStatus(status).operType(action).createTime(Records.now("yyyy-MM-dd HH:mm:ss")).build();
		error.setStatus(status);
		db.add(log);
		return action + ": " + log.getOriStatus() + " -> " + status;
	}

	@Override
	public ReconcileErrorOperLogDto getLatestOperLog(String reconcileErrorId) {
		ReconcileErrorDto error = db.byKey(ReconcileErrorDto.class, reconcileErrorId);
		return error == null ? null : db.latest(ReconcileErrorOperLogDto.builder().flowNo(error.getFlowNo()).build());
	}

	@Override
	public ReconcileErrorDto getLatestReconcileError(ReconcileErrorDto errorDto) {
		return db.latest(errorDto);
	}

	@Override
	public PageDto<BillLogDto> queryBillLog(Map<String, Object> params) {
		return db.page(BillLogDto.class, params);
	}

	@Override
	public String updateBillLog(BillLogDto errorDto) {
		return db.update(errorDto);
	}

	/** Writes the bill logs that match the posted DTO (its billDate, the day) into a check file. */
	@Override
	public String makeBillCheckFile(BillLogDto errorDto) {
		String lines = db.list(errorDto).stream()
				.map(b -> String.join("|", b.getFlowNo(), b.getReqFlowNo(), b.getAppId(), b.getCompAccountNo(), b.getAmount(),
						String.valueOf(b.getStatus()), b.getBillDate()))
				.collect(Collectors.joining("\n"));
		return write("billcheck_" + (errorDto.getBillDate() == null ? "all" : errorDto.getBillDate()) + ".txt", lines + "\n");
	}

	/** Mails the bill logs that no longer agree with their journal to the accounts' extension emails. */
	@Override
	public String billLogNotice(Map<String, Object> params) {
		List<BillLogDto> differing = db.filter(db.all(BillLogDto.class), BillLogDto.class, params).stream().filter(b -> {
			Object journal = db.journal(b.getFlowNo());
			return journal == null || !Objects.equals(b.getAmount(), db.get(journal, "amount"))
					|| !Objects.equals(b.getStatus(), db.get(journal, "lastStatus"));
		}).collect(Collectors.toList());
		if (!differing.isEmpty()) {
			String to = differing.stream().map(b -> db.first(CompAccountExtDto.class, Map.of("compAccountNo", b.getCompAccountNo())))
					.filter(Objects::nonNull).map(CompAccountExtDto::getEmail).distinct().collect(Collectors.joining(", "));
			mail(to, "账务差异 " + differing.size() + "笔",
					differing.stream().map(BillLogDto::toString).collect(Collectors.joining("\n")));
		}
		return String.valueOf(differing.size());
	}

	private String write(String name, String content) {
		try {
			Files.createDirectories(files);
			return Files.writeString(files.resolve(name), content).toAbsolutePath().toString();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String read(String path) {
		try {
			return Files.readString(Path.of(path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void mail(String to, String subject, String body) {
		System.out.println("[mail to " + to + "] " + subject + "\n" + body);
	}

	@Override
	public String updateReconBizDetail(ReconBizDetailDto dto) {
		return db.update(dto);
	}

	@Override
	public ReconBizDetailDto getReconBizDetail(ReconBizDetailDto dto) {
		return db.find(dto);
	}
}
