/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString, so instances are plain
 * carriers for one withdrawal record with no checks.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 提现单查询实体
 */
@Data
public class DrawJournalDto {

	private String flowNo;
	
	private String reqFlowNo;
	
	private String payFlowNo;
	
	private String bankFlowNo;
	
	private String appId;
	
	private Integer payOwnerId;
	
	private String channelId;
	
	private String compAccountNo;
	
	private String bankCardNo;
	
	private String custType;
	
	private String custNo;
	
	private String custName;
	
	private Integer accountType;
	
	/**
	 * Money and times are held as text, so nothing here checks format, range or precision, and
	 * null or empty values pass through unchanged.
	 */
	private String amount;
	
	private String phoneNo;
	
	private String bankCode;
	
	private String bankName;
	
	private String remark;
	
	private Integer firstStatus;
	
	private Integer lastStatus;
	
	private String createTime;
	
	private String modifyTime;
	
	private String fee;
	
	private String resultMessage;
}
