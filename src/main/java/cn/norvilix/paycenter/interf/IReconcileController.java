/*
 * Feign client contract for the reconcile callback endpoint. It POSTs a ReconcileCallbackReq as
 * JSON and returns the reply as a String.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.reconcile.ReconcileCallbackReq;

import feign.Headers;
import feign.RequestLine;

public interface IReconcileController {
	
	/**
	 *有债务的商户，陆续回款，释放信用额度
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/reconcileCallback")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	String reconcileCallback(ReconcileCallbackReq req);
}
