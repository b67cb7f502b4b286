package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 企业账户
 */
@Data
public class CompAccountDto {
    private Long id;
    //企业账号
    private String compAccountNo;
    //账户户名
    private String accountName;
    //授权状态 Y已授权 N未授权
    private String authStatus;
}
