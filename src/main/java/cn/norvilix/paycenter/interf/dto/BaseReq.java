package cn.norvilix.paycenter.interf.dto;

/**
 * 基础请求
 */
public class BaseReq {


}
