package prirovan.vehicle;

import io.prirovan.dispatcher.rpc.annotation.FireAndForget;

/**
 * Every method declared here is sent without a reply. No methods are declared.
 */
@FireAndForget
public interface RadioFireAndForget  {
	//All methods inside this interface will be treated as fire and forget methods
}
