/*
 * Carries one payment journal record as a mutable bean of twenty-four fields, each read and
 * written through a plain getter and setter with no validation or conversion. Amounts, fees and
 * timestamps are held as text, and the account type and statuses as nullable Integers, so null
 * means unset rather than zero. equals, hashCode and toString all read the fields through the
 * getters in the same declaration order. A new field should therefore be added to equals and
 * hashCode together, so that records equal under equals still hash alike.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until its setter
 * is called.
 */
public class PayJournalDto {
	private String flowNo;//申请流水号
  	private String reqFlowNo;//请求流水号
  	private String payFlowNo;//支付流水号,第三方支付平台流水号(支付宝交易号)
  	private String bankFlowNo;//银行流水号
  	/**
     * 应用id
     */
    private String appId;
    
    /**
     * A nullable Integer, like accountType and the two statuses; equals compares it by numeric
     * value, so two separately boxed equal numbers still match.
     */
    private Integer payOwnerId;

    /**
     * 支付通道id
     */
    private String channelId;

    /**
     * 对应账户信息，如zfb_pay表中的编号id,返回标识
     */
    private String compAccountNo;

    /** 银行卡号 */
    private String bankCardNo;

    /**
     * 付款方客户类型
     */
    private String custType;

    /**
     * 付款方客户编号
     */
    private String custNo;

    /**
     * 开户人姓名
     */
    private String custName;
    /**
     * 账户类型：0-普通账户 1-公司账户
     */
    private Integer accountType;
    /**
     * 转入金额，单位元
     */
    private String amount;
    
    /**
     * Stored exactly as given; equals compares it as text, so the same number written with and
     * without spaces or a prefix counts as a different value.
     */
    private String phoneNo;
    /**银行代码*/
    private String bankCode;
    /**银行名称*/
    private String bankName;
    
    /**交易描述*/
    private String remark;
  	/**第一次状态*/
  	private Integer firstStatus;
    /**最后一次状态*/
    private Integer lastStatus;
    /**新增时间*/
    private String createTime;
    /**修改时间*/
    private String modifyTime;
    /**交易费用，单位元*/
    private String fee;
    /**返回的最后一次消息*/
	private String resultMessage;
	
	
	/**
	 * Getters return the stored reference as is. equals, hashCode and toString call them rather
	 * than reading the fields directly, so a subclass overriding a getter changes all three.
	 */
	public String getFlowNo() {
		return flowNo;
	}
	public String getReqFlowNo() {
		return reqFlowNo;
	}
	public String getPayFlowNo() {
		return payFlowNo;
	}
	public String getBankFlowNo() {
		return bankFlowNo;
	}
	public String getAppId() {
		return appId;
	}
	public Integer getPayOwnerId() {
		return payOwnerId;
	}
	public String getChannelId() {
		return channelId;
	}
	public String getCompAccountNo() {
		return compAccountNo;
	}
	public String getBankCardNo() {
		return bankCardNo;
	}
	public String getCustType() {
		return custType;
	}
	public String getCustNo() {
		return custNo;
	}
	public String getCustName() {
		return custName;
	}
	public Integer getAccountType() {
		return accountType;
	}
	public String getAmount() {
		return amount;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public String getBankCode() {
		return bankCode;
	}
	public String getBankName() {
		return bankName;
	}
	public String getRemark() {
		return remark;
	}
	public Integer getFirstStatus() {
		return firstStatus;
	}
	public Integer getLastStatus() {
		return lastStatus;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getModifyTime() {
		return modifyTime;
	}
	public String getFee() {
		return fee;
	}
	public String getResultMessage() {
		return resultMessage;
	}
	/**
	 * Setters assign the argument directly with no null check, trimming or format check, so any
	 * value, including null or an empty string, is stored and later compared verbatim.
	 */
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public void setReqFlowNo(String reqFlowNo) {
		this.reqFlowNo = reqFlowNo;
	}
	public void setPayFlowNo(String payFlowNo) {
		this.payFlowNo = payFlowNo;
	}
	public void setBankFlowNo(String bankFlowNo) {
		this.bankFlowNo = bankFlowNo;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public void setPayOwnerId(Integer payOwnerId) {
		this.payOwnerId = payOwnerId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public void setCompAccountNo(String compAccountNo) {
		this.compAccountNo = compAccountNo;
	}
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}
	public void setCustType(String custType) {
		this.custType = custType;
	}
	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}
	/**
	 * Nothing here parses or rounds the amount, so "10" and "10.00" are stored and compared as two
	 * different values.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setFirstStatus(Integer firstStatus) {
		this.firstStatus = firstStatus;
	}
	public void setLastStatus(Integer lastStatus) {
		this.lastStatus = lastStatus;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
	@Override
	public boolean equals(Object o) {
		// The same reference is equal at once, skipping every field comparison.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here instead of throwing.
		if (!(o instanceof PayJournalDto))
			return false;
		PayJournalDto other = (PayJournalDto) o;
		// Asking the other object whether it accepts this one keeps equality symmetric. A subclass
		// that narrows canEqual makes both a.equals(b) and b.equals(a) false when only one side is
		// that subclass.
		if (!other.canEqual(this))
			return false;
		Object this$flowNo = this.getFlowNo();
		Object other$flowNo = other.getFlowNo();
		// Each field check treats two nulls as equal and a null against a non-null as unequal. It
		// returns false at the first mismatch, checking fields in declaration order.
		if (this$flowNo == null ? other$flowNo != null : !this$flowNo.equals(other$flowNo))
			return false;
		Object this$reqFlowNo = this.getReqFlowNo();
		Object other$reqFlowNo = other.getReqFlowNo();
		if (this$reqFlowNo == null ? other$reqFlowNo != null : !this$reqFlowNo.equals(other$reqFlowNo))
			return false;
		Object this$payFlowNo = this.getPayFlowNo();
		Object other$payFlowNo = other.getPayFlowNo();
		if (this$payFlowNo == null ? other$payFlowNo != null : !this$payFlowNo.equals(other$payFlowNo))
			return false;
		Object this$bankFlowNo = this.getBankFlowNo();
		Object other$bankFlowNo = other.getBankFlowNo();
		if (this$bankFlowNo == null ? other$bankFlowNo != null : !this$bankFlowNo.equals(other$bankFlowNo))
			return false;
		Object this$appId = this.getAppId();
		Object other$appId = other.getAppId();
		if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId))
			return false;
		Object this$payOwnerId = this.getPayOwnerId();
		Object other$payOwnerId = other.getPayOwnerId();
		if (this$payOwnerId == null ? other$payOwnerId != null : !this$payOwnerId.equals(other$payOwnerId))
			return false;
		Object this$channelId = this.getChannelId();
		Object other$channelId = other.getChannelId();
		if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId))
			return false;
		Object this$compAccountNo = this.getCompAccountNo();
		Object other$compAccountNo = other.getCompAccountNo();
		if (this$compAccountNo == null ? other$compAccountNo != null : !this$compAccountNo.equals(other$compAccountNo))
			return false;
		Object this$bankCardNo = this.getBankCardNo();
		Object other$bankCardNo = other.getBankCardNo();
		if (this$bankCardNo == null ? other$bankCardNo != null : !this$bankCardNo.equals(other$bankCardNo))
			return false;
		Object this$custType = this.getCustType();
		Object other$custType = other.getCustType();
		if (this$custType == null ? other$custType != null : !this$custType.equals(other$custType))
			return false;
		Object this$custNo = this.getCustNo();
		Object other$custNo = other.getCustNo();
		if (this$custNo == null ? other$custNo != null : !this$custNo.equals(other$custNo))
			return false;
		Object this$custName = this.getCustName();
		Object other$custName = other.getCustName();
		if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName))
			return false;
		Object this$accountType = this.getAccountType();
		Object other$accountType = other.getAccountType();
		// Integer.equals compares values, so accountType 1 on both sides matches even when the two
		// Integer objects are distinct.
		if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType))
			return false;
		Object this$amount = this.getAmount();
		Object other$amount = other.getAmount();
		// The amount compares as a string, so "5.0" against "5.00" returns false although the sums
		// are the same.
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
			return false;
		Object this$phoneNo = this.getPhoneNo();
		Object other$phoneNo = other.getPhoneNo();
		if (this$phoneNo == null ? other$phoneNo != null : !this$phoneNo.equals(other$phoneNo))
			return false;
		Object this$bankCode = this.getBankCode();
		Object other$bankCode = other.getBankCode();
		if (this$bankCode == null ? other$bankCode != null : !this$bankCode.equals(other$bankCode))
			return false;
		Object this$bankName = this.getBankName();
		Object other$bankName = other.getBankName();
		if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName))
			return false;
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
			return false;
		Object this$firstStatus = this.getFirstStatus();
		Object other$firstStatus = other.getFirstStatus();
		if (this$firstStatus == null ? other$firstStatus != null : !this$firstStatus.equals(other$firstStatus))
			return false;
		Object this$lastStatus = this.getLastStatus();
		Object other$lastStatus = other.getLastStatus();
		if (this$lastStatus == null ? other$lastStatus != null : !this$lastStatus.equals(other$lastStatus))
			return false;
		Object this$createTime = this.getCreateTime();
		Object other$createTime = other.getCreateTime();
		// Times compare as strings too, so the same instant written in two formats makes two
		// otherwise identical records unequal.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		Object this$modifyTime = this.getModifyTime();
		Object other$modifyTime = other.getModifyTime();
		if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
			return false;
		Object this$fee = this.getFee();
		Object other$fee = other.getFee();
		if (this$fee == null ? other$fee != null : !this$fee.equals(other$fee))
			return false;
		Object this$resultMessage = this.getResultMessage();
		Object other$resultMessage = other.getResultMessage();
		if (this$resultMessage == null ? other$resultMessage != null : !this$resultMessage.equals(other$resultMessage))
			return false;
		// Reached only when all twenty-four fields have matched.
		return true;
	}
	/**
	 * Returns true for any PayJournalDto, including subclasses; equals calls it on the other
	 * object so that a subclass can override it to refuse comparison with the base type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof PayJournalDto;
	}
	@Override
	public int hashCode() {
		// Multiplying by 59 before adding each field's hash makes the result depend on field order
		// as well as on content. The int arithmetic wraps silently on overflow, which is harmless
		// for a hash.
		final int PRIME = 59;
		int result = 1;
		Object $flowNo = this.getFlowNo();
		// A null field contributes 43 instead of calling hashCode. With flowNo and reqFlowNo both
		// null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
		result = result * PRIME + ($flowNo == null ? 43 : $flowNo.hashCode());
		Object $reqFlowNo = this.getReqFlowNo();
		result = result * PRIME + ($reqFlowNo == null ? 43 : $reqFlowNo.hashCode());
		Object $payFlowNo = this.getPayFlowNo();
		result = result * PRIME + ($payFlowNo == null ? 43 : $payFlowNo.hashCode());
		Object $bankFlowNo = this.getBankFlowNo();
		result = result * PRIME + ($bankFlowNo == null ? 43 : $bankFlowNo.hashCode());
		Object $appId = this.getAppId();
		result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
		Object $payOwnerId = this.getPayOwnerId();
		result = result * PRIME + ($payOwnerId == null ? 43 : $payOwnerId.hashCode());
		Object $channelId = this.getChannelId();
		result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
		Object $compAccountNo = this.getCompAccountNo();
		result = result * PRIME + ($compAccountNo == null ? 43 : $compAccountNo.hashCode());
		Object $bankCardNo = this.getBankCardNo();
		result = result * PRIME + ($bankCardNo == null ? 43 : $bankCardNo.hashCode());
		Object $custType = this.getCustType();
		result = result * PRIME + ($custType == null ? 43 : $custType.hashCode());
		Object $custNo = this.getCustNo();
		result = result * PRIME + ($custNo == null ? 43 : $custNo.hashCode());
		Object $custName = this.getCustName();
		result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
		Object $accountType = this.getAccountType();
		result = result * PRIME + ($accountType == null ? 43 : $accountType.hashCode());
		Object $amount = this.getAmount();
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		Object $phoneNo = this.getPhoneNo();
		result = result * PRIME + ($phoneNo == null ? 43 : $phoneNo.hashCode());
		Object $bankCode = this.getBankCode();
		result = result * PRIME + ($bankCode == null ? 43 : $bankCode.hashCode());
		Object $bankName = this.getBankName();
		result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
		Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		Object $firstStatus = this.getFirstStatus();
		result = result * PRIME + ($firstStatus == null ? 43 : $firstStatus.hashCode());
		Object $lastStatus = this.getLastStatus();
		result = result * PRIME + ($lastStatus == null ? 43 : $lastStatus.hashCode());
		Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		Object $modifyTime = this.getModifyTime();
		result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
		Object $fee = this.getFee();
		result = result * PRIME + ($fee == null ? 43 : $fee.hashCode());
		Object $resultMessage = this.getResultMessage();
		result = result * PRIME + ($resultMessage == null ? 43 : $resultMessage.hashCode());
		// Every field that equals compares is mixed in here, so records that are equal under
		// equals always return the same value.
		return result;
	}
	@Override
	public String toString() {
		// Concatenates every field through its getter in declaration order, and a null prints as
		// the text null. The card number, customer name and phone number appear here in full.
		return "PayJournalDto(flowNo=" + this.getFlowNo() + ", reqFlowNo=" + this.getReqFlowNo() + ", payFlowNo="
				+ this.getPayFlowNo() + ", bankFlowNo=" + this.getBankFlowNo() + ", appId=" + this.getAppId()
				+ ", payOwnerId=" + this.getPayOwnerId() + ", channelId=" + this.getChannelId() + ", compAccountNo="
				+ this.getCompAccountNo() + ", bankCardNo=" + this.getBankCardNo() + ", custType=" + this.getCustType()
				+ ", custNo=" + this.getCustNo() + ", custName=" + this.getCustName() + ", accountType="
				+ this.getAccountType() + ", amount=" + this.getAmount() + ", phoneNo=" + this.getPhoneNo()
				+ ", bankCode=" + this.getBankCode() + ", bankName=" + this.getBankName() + ", remark="
				+ this.getRemark() + ", firstStatus=" + this.getFirstStatus() + ", lastStatus=" + this.getLastStatus()
				+ ", createTime=" + this.getCreateTime() + ", modifyTime=" + this.getModifyTime() + ", fee="
				+ this.getFee() + ", resultMessage=" + this.getResultMessage() + ")";
	}
	
	
}
