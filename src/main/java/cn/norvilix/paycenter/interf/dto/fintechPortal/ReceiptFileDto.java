/*
 * Carries a receipt file's path and the email address for one transaction flow number.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 回单文件
 */
@Data
public class ReceiptFileDto {
    private Long id;
    //交易流水号
    private String flowNo;
    //回单文件路径
    private String filePath;
    //收件邮箱
    private String email;
}
