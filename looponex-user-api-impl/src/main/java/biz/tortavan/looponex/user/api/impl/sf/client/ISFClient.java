/*
 * Abstracts sending a named demand with string parameters to the SF server and returning its raw
 * reply.
 */
package biz.tortavan.looponex.user.api.impl.sf.client;

import biz.tortavan.looponex.LoopOnExException;

import com.yse.gb.sf.frame.demand.client.DemandClientException;
import com.yse.gb.sf.frame.demand.client.RequestParameterException;

import java.io.IOException;
import java.util.List;

public interface ISFClient {
	/**
	 * The reply's type is not fixed, so callers must check it.
	 */
	Object requestForCoreSFDemand(String demandName, List<String> sfParams, boolean wait) 
			throws RequestParameterException, IOException, DemandClientException,LoopOnExException ;
}
