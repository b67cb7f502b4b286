/*
 * Holds one company account's notification email, keyed by id and account number.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 企业账户扩展信息
 */
@Data
public class CompAccountExtDto {
    private Long id;
    //企业账号
    private String compAccountNo;
    //通知邮箱
    private String email;
}
