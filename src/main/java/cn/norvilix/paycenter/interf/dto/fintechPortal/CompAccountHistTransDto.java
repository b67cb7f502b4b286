package cn.norvilix.paycenter.interf.dto.fintechPortal;

import java.util.Date;

import lombok.Data;

/**会计历史流水实体
 */
@Data
public class CompAccountHistTransDto {
	
	private Integer histTransId; 				/*唯一数据标识*/
	
	private String flowNo;						/*交易流水号*/
	
	/**
	 * Kept as a string, unlike createTime, so no date parsing happens here.
	 */
	private String waterTime;			/*账户操作交易时间--认为是交易完成时间*/
	
	private String histFlw;					/*历史交易流水号*/
	
	private String bussSeqNo;					/*业务流水号*/
	
	private Integer tradeType;					/*交易类型*/
	
	/**
	 * Amount and balance are carried as text, so callers must parse them before any arithmetic.
	 */
	private String tradeAmount;					/*交易金额*/
	
	private String balance;						/*交易余额*/
	
	private String acctNo;						/*我方账号*/
	
	private String oppBankNo;  					/*他方银行代码*/
	
	private String oppBranchName;  				/*他方银行分行名称*/
	
	private String oppAcctNo;  					/*他方账号*/
	
	private String oppAcctName;  					/*他方姓名*/
	
	private String remark;  				    /*备注*/
	
	private Date createTime;


}
