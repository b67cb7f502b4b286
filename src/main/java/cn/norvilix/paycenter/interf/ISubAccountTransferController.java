/*
 * Feign client contract for one sub-account transfer call. It POSTs a SubAccountTransferReq as
 * JSON and decodes a SubAccountTransferResp.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.transfer.SubAccountTransferReq;
import cn.norvilix.paycenter.interf.dto.transfer.SubAccountTransferResp;

import feign.Headers;
import feign.RequestLine;

public interface ISubAccountTransferController {
 
	/**
	 * 转账
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/subAccountTransfer")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	SubAccountTransferResp subAccountTransfer(SubAccountTransferReq req);

}
