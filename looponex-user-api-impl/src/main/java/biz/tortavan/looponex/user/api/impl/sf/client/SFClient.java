/*
 * Sends a demand through a new RequestForServer and turns four specific string error codes into a
 * LoopOnExException; any other reply is returned unchanged.
 */
package biz.tortavan.looponex.user.api.impl.sf.client;

import biz.tortavan.looponex.LoopOnExException;

import com.yse.gb.sf.frame.demand.client.DemandClientException;
import com.yse.gb.sf.frame.demand.client.RequestForServer;
import com.yse.gb.sf.frame.demand.client.RequestParameterException;

import java.io.IOException;
import java.util.List;

public class SFClient implements ISFClient {

	@Override
	public Object requestForCoreSFDemand(String demandName, List<String> sfParams, boolean wait) 
			throws RequestParameterException, IOException, DemandClientException,LoopOnExException {

			// A fresh request object is created on every call, so no state is kept between calls.
			RequestForServer req = new RequestForServer();		
			Object obj = req.request(demandName, sfParams, wait);
			
			// the SF server reports failures as negative error codes in string form
			if( obj instanceof String ) {
				// Only the strings "-1001" to "-1004" are caught; a reply such as "-1005" is
				// returned as a normal result.
				if( 	
					obj.equals(Integer.toString(-1003))
					|| obj.equals(Integer.toString(-1002))
					|| obj.equals(Integer.toString(-1004))
					|| obj.equals(Integer.toString(-1001))
					) {
					String errorMsg = "SF error code : " + obj.toString();
					throw new LoopOnExException(errorMsg);
				}
			}
		return obj;
	}
}
