/*
 * Declares the Feign client contract the portal uses to reach the payment center's management
 * endpoints under /paycenter/api/fintechPortal. Every method is a POST whose single argument Feign
 * encodes as the JSON request body; the reply is decoded into the declared return type. The
 * entities follow a repeating pattern: list calls take a loosely typed Map of criteria and return
 * a PageDto page, get calls take a DTO carrying lookup fields and return one DTO, and add, update,
 * delete and action calls return a String reply. The interface itself keeps no state and sets no
 * call order.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.fintech.framework.PageDto;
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

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

/**
 * Feign builds the implementation from these annotations. Every method fixes a JSON content type,
 * so the configured encoder must emit JSON for Map, DTO, String and Long arguments alike.
 */
public interface IFintechPortalController {
	
	/**
	 * Map keys become JSON field names in the body, so they must match the names the server reads.
	 * Each value must be serializable by the encoder.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryReconcileErrorList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<ReconcileErrorDto> queryReconcileErrorList(Map<String, Object> params);

	/**
	 * Returns the server's reply as a String rather than a typed result, so callers read success
	 * or failure from that text.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/updateReconcileError")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updateReconcileError(ReconcileErrorDto dto);
	
	/**
	 * The same DTO type is both query and result: the caller fills in the fields the server looks
	 * up by and receives the matching record.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getReconcileError")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public ReconcileErrorDto getReconcileError(ReconcileErrorDto dto);
	
	/**
	 * Pay journal group, with the same list, update and get shape as the reconcile error calls
	 * above.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryPayJournalList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<PayJournalDto> queryPayJournalList(Map<String, Object> params);
	
	/**
	 * By default an HTTP error status goes through Feign's error decoder and is thrown as a
	 * FeignException, not returned as a String reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/updatePayJournal")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updatePayJournal(PayJournalDto dto);
		
	/**
	 * Under Feign's default handling a 404 is treated as an error rather than decoded to null,
	 * unless decode404 is enabled on the client.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getPayJournal")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PayJournalDto getPayJournal(PayJournalDto dto);
	
	/**
	 * Draw journal group, mirroring the pay journal calls for payout records.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryDrawJournalList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<DrawJournalDto> queryDrawJournalList(Map<String, Object> params);
	
	/**
	 * The whole DTO is serialized, so unset fields are sent as JSON nulls or omitted, depending on
	 * the encoder's settings.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/updateDrawJournal")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updateDrawJournal(DrawJournalDto dto);
	
	/**
	 * Fetches one draw journal record matching the fields set in the probe DTO.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getDrawJournal")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public DrawJournalDto getDrawJournal(DrawJournalDto dto);

	/**
	 * Authorization journal group, mirroring the pay and draw journal calls.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryAuthJournalList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<AuthJournalDto> queryAuthJournalList(Map<String, Object> params);

	/**
	 * Sends the edited authorization journal record and returns the server's text reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/updateAuthJournal")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updateAuthJournal(AuthJournalDto dto);
	
	/**
	 * Fetches one authorization journal record by the probe DTO's fields.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getAuthJournal")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public AuthJournalDto getAuthJournal(AuthJournalDto dto);
	
	/**
	 * Company account group. Besides list, update and get, it has add, delete and a sync call, all
	 * taking CompAccountDto.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryCompAccountList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<CompAccountDto> queryCompAccountList(Map<String, Object> params);
	
	/**
	 * Sends the edited account as the JSON body and returns a String reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/updateCompAccount")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updateCompAccount(CompAccountDto dto);
	
	/**
	 * Fetches one company account record.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getCompAccount")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public CompAccountDto getCompAccount(CompAccountDto dto);
	
	/**
	 * Returns a String reply, not the created record, so a caller that needs the stored row must
	 * read it back with getCompAccount.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/addCompAccount")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String addCompAccount(CompAccountDto dto);
	
	/**
	 * An action call on an account rather than a data edit; it reuses CompAccountDto as its
	 * argument.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/syncAccountAuth")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String syncAccountAuth(CompAccountDto dto);
	
	
	/**
	 * Sends the full CompAccountDto as the body, not just a key.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/deleteCompAccount")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String deleteCompAccount(CompAccountDto dto);
	
	/**
	 * Company account extension group, with the same list, update, get, add and delete set as the
	 * company account calls.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryCompAccountExtList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<CompAccountExtDto> queryCompAccountExtList(Map<String, Object> params);
	
	/**
	 * Sends the edited extension record and returns a String reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/updateCompAccountExt")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updateCompAccountExt(CompAccountExtDto dto);
	
	/**
	 * Fetches one extension record by the probe DTO's fields.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getCompAccountExt")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public CompAccountExtDto getCompAccountExt(CompAccountExtDto dto);
	
	/**
	 * Creates an extension record and returns a String reply, not the stored row.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/addCompAccountExt")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String addCompAccountExt(CompAccountExtDto dto);
	
	/**
	 * Deletes an extension record, sending the whole DTO as the body.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/deleteCompAccountExt")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String deleteCompAccountExt(CompAccountExtDto dto);
	
	//增加任务
	@RequestLine("POST /paycenter/api/fintechPortal/addjob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String addJob(QuartzJobDto dto);
	
	/**
	 * Scheduled job group: addJob above, and getJob, pauseJob, resumeJob, rescheduleJob and
	 * deleteJob here, each take a QuartzJobDto, while queryJobList returns a page. Most job paths
	 * are lower-case, unlike the other paths here, and must match the server's mapping exactly.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getJob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public QuartzJobDto getJob(QuartzJobDto dto);
	//暂停任务
	@RequestLine("POST /paycenter/api/fintechPortal/pausejob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String pauseJob(QuartzJobDto dto);
	//继续任务
	@RequestLine("POST /paycenter/api/fintechPortal/resumejob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String resumeJob(QuartzJobDto dto);
	//重新设定调度
	@RequestLine("POST /paycenter/api/fintechPortal/reschedulejob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String rescheduleJob(QuartzJobDto dto);
	//删除任务
	@RequestLine("POST /paycenter/api/fintechPortal/deletejob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String deleteJob(QuartzJobDto dto);
	//运行的任务列表
	@RequestLine("POST /paycenter/api/fintechPortal/queryjob")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<QuartzJobDto> queryJobList(Map<String, Object> params);
	
	/**
	 * Summary queries: this call pages TotalQueryDto rows from Map criteria.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/totalQueryList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<TotalQueryDto> totalQueryList(Map<String, Object> params);
	
	/**
	 * Unlike most get calls here, this one takes Map criteria instead of a DTO probe and returns a
	 * single TotalQueryDto.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getTotalQuery")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public TotalQueryDto getTotalQuery(Map<String, Object> params);
	
	/**
	 * Detail-level counterpart of totalQueryList, returning the same row type.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/detailTotalQueryList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<TotalQueryDto> detailTotalQueryList(Map<String, Object> params);
	
	/**
	 * Single-result counterpart of detailTotalQueryList, also taking Map criteria.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getDetailTotalQuery")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public TotalQueryDto getDetailTotalQuery(Map<String, Object> params);

	/**
	 * Company account history transaction group: a paged list plus a single get.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryCompAccountHistTransList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<CompAccountHistTransDto> queryCompAccountHistTransList(Map<String, Object> params);
	
	/**
	 * Fetches one history transaction record by the fields set in the DTO.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getCompAccountHistTrans")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public CompAccountHistTransDto getCompAccountHistTrans(CompAccountHistTransDto compAccountHistTransDto);

	/**
	 * Company account history balance group: a paged list, a single lookup by Map criteria, and a
	 * get by DTO.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryCompAccountHistBalanceList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<CompAccountHistBalanceDto> queryCompAccountHistBalanceList(Map<String, Object> params);
	
	/**
	 * Returns one balance record from Map criteria on its own path, whereas
	 * getCompAccountHistBalance below takes a DTO.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/queryCompAccountHistBalance")
	@Headers({
			"Content-Type: application/json;charset=utf-8"
			})
	public CompAccountHistBalanceDto queryCompAccountHistBalance(Map<String, Object> params);
	
	/**
	 * Fetches one balance record by the probe DTO's fields.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getCompAccountHistBalance")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public CompAccountHistBalanceDto getCompAccountHistBalance(CompAccountHistBalanceDto compAccountHistBalanceDto);

	/**
	 * Receipt file group, with every call taking a ReceiptFileDto. This call returns a String
	 * reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/downloadReceiptFile")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String downloadReceiptFile(ReceiptFileDto dto);

	/**
	 * Returns a plain List, not a PageDto, so the response carries no paging wrapper.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getReceiptFile")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public List<ReceiptFileDto> getReceiptFile(ReceiptFileDto dto);

	/**
	 * Asks the server to email the receipt, reusing ReceiptFileDto as the argument, and returns a
	 * String reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/sendReceiptEmail")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String sendReceiptEmail(ReceiptFileDto dto);
	
	/*******Recon message在portal  start*********/
	@RequestLine("POST /paycenter/api/fintechPortal/reconcileBizSummaryList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<ReconBizSummaryDto> reconcileBizSummaryList(Map<String, Object> params);
	
	/**
	 * Detail list paired with reconcileBizSummaryList above. Both take Map criteria and return
	 * pages.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/reconcileBizDetailList")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public PageDto<ReconBizDetailDto> reconcileBizDetailList(Map<String, Object> params);
	
	/**
	 * Takes a bare Long, which Feign sends as the whole body, so a JSON encoder writes it as a
	 * number rather than as a field of an object.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/reconcileBizDetailHandle")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String reconcileBizDetailHandle(Long bizDetailId);
	
	/*******Recon message在portal  end*********/
	
	/*******ReconcileErrorOperLog  Start*********/
	@RequestLine("POST /paycenter/api/fintechPortal/addReconcileErrorOperLog")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String addReconcileErrorOperLog(ReconcileErrorOperLogDto dto);
	
	//==================================pay backend====================================
	@RequestLine("POST /paycenter/api/fintechPortal/restartPolling")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String restartPolling(ReconcileErrorDto errorDto);
	
	/**
	 * Reconcile error actions: restartPolling above, and restartPollingRequest and reject here,
	 * each take a ReconcileErrorDto and return a String reply.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/restartPollingRequest")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String restartPollingRequest(ReconcileErrorDto errorDto);
	
	/**
	 * The DTO carries the reconcile error to act on.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/reject")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String reject(ReconcileErrorDto errorDto);
	
	/**
	 * Takes the error id as a bare String body, which a JSON encoder writes as a quoted JSON
	 * string, not as an object field.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getLatestOperLog")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public ReconcileErrorOperLogDto getLatestOperLog(String reconcileErrorId);
	
	/**
	 * Returns a single ReconcileErrorDto for the fields set in the probe DTO.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getLatestReconcileError")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public ReconcileErrorDto getLatestReconcileError(ReconcileErrorDto errorDto);
	/*******ReconcileErrorOperLog  end*********/
	
	
	/*******交易流水 adjust Start*********/
	@RequestLine("POST /paycenter/api/fintechPortal/queryBillLog")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	PageDto<BillLogDto> queryBillLog(Map<String, Object> params);
	/*******交易流水 adjust end*********/
	
	/*******交易流水补单 adjust Start*********/
	@RequestLine("POST /paycenter/api/fintechPortal/updateBillLog")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	String updateBillLog(BillLogDto errorDto);
	/*******交易流水补单 adjust end*********/
	

	/*******交易流水核账文件生成 adjust Start*********/
	@RequestLine("POST /paycenter/api/fintechPortal/makeBillCheckFile")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	String makeBillCheckFile(BillLogDto errorDto);
	/*******交易流水核账文件生成 adjust end*********/
	
	
	/*******账务存在差异发邮件 start*********/
	@RequestLine("POST /paycenter/api/fintechPortal/billLogNotice")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String billLogNotice(Map<String,Object> params);
	/*******账务存在差异发邮件 end*********/
	
	

	@RequestLine("POST /paycenter/api/fintechPortal/updateReconBizDetail")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public String updateReconBizDetail(ReconBizDetailDto dto);
	
	/**
	 * Read side of updateReconBizDetail above. Of the bill log calls before these, queryBillLog
	 * returns a page, while updateBillLog, makeBillCheckFile and billLogNotice return String
	 * replies.
	 */
	@RequestLine("POST /paycenter/api/fintechPortal/getReconBizDetail")
	@Headers({
		"Content-Type: application/json;charset=utf-8"
		})
	public ReconBizDetailDto getReconBizDetail(ReconBizDetailDto dto);
}
