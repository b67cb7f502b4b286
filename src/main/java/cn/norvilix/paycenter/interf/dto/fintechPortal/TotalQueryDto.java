/*
 * Holds both the query inputs for account statistics (account, begin and end dates, page number
 * and size, owner id) and the summary figures returned for withdrawals and payments: totals,
 * success and failure counts and amounts, fees, profits and success rates. Every count, amount and
 * percentage is a String, so callers must parse or format these values themselves.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field, paging fields
 * included, plus a no-argument constructor because no field is final.
 */
@Data
public class TotalQueryDto {
    /**
     * 账户
     */
    private String account;

    /**
     * 账户名称
     */
    private String accRemark;

    /**
     * 提现总额
     */
    private String drawMoney;

    /**
     * 提现笔数
     */
    private String drawCount;

    /**
     * 支出总额
     */
    private String payMoney;

    /**
     * 支出笔数
     */
    private String payCount;

    /**
     * 开始日期
     */
    private String beginDate;

    /**
     * 结束日期
     */
    private String endDate;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 每页显示记录数
     */
    private Integer pageSize;

    /**
     * 日期
     */
    private String transDate;

    /**
     * 商户名称
     */
    private String accountName;

    /**
     * ownerId
     */
    private Integer payOwnerId;

    /**
     * 当日支付成功笔数
     */
    private String paySuccCount;

    /**
     * 当日支付成功金额
     */
    private String paySuccMoney;

    /**
     * 当日支付失败笔数
     */
    private String payFailCount;

    /**
     * 当日支付失败金额
     */
    private String payFailMoney;

    /**
     * 当日支付交易成本
     */
    private String payTransFee;

    /**
     * 当日支付代收利润
     */
    private String payDefineFee;

    /**
     * 支付成功率
     */
    private String paySuccPercent;

    /**
     * 当日提现成功笔数
     */
    private String drawSuccCount;

    /**
     * 当日提现成功金额
     */
    private String drawSuccMoney;

    /**
     * 当日提现失败笔数
     */
    private String drawFailCount;

    /**
     * 当日提现失败金额
     */
    private String drawFailMoney;

    /**
     * 当日提现交易成本
     */
    private String drawTransFee;

    /**
     * 当日提现代付利润
     */
    private String drawDefineFee;

    /**
     * 提现成功率
     */
    private String drawSuccPercent;
}
