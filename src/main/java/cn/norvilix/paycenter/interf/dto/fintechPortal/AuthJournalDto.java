package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 鉴权请求日志表
 */
@Data
public class AuthJournalDto {
    //流水号
    private String flowNo;
    //请求流水号
    private String reqFlowNo;
    //接口系统支付流水号
    private String payFlowNo;
    //银行流水号
    private String bankFlowNo;
    //应用ID
    private String appId;
    //终端商ID
    private Integer payOwnerId;
    //通道号
    private String channelId;
    //银行卡号
    private String bankCardNo;
    //客户类型
    private String custType;
    //客户编号
    private String custNo;
    //客户姓名
    private String custName;
    //账户类型  1、借记卡 2、信用卡
    private Integer accountType;
    //手机号码
    private String phoneNo;
    //银行编号
    private String bankCode;
    //银行名字
    private String bankName;
    //一次鉴权结果 0：失败 1：成功
    private Integer firstStatus;
    //二次鉴权结果 0：失败 1：成功
    private Integer lastStatus;
    //创建日期 年-月-日 时:分:秒
    private String createTime;
    //更新日期 年-月-日 时:分:秒
    private String modifyTime;
    //返回结果
    private String resultMessage;

}
