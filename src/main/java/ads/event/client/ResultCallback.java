/*
 * Implements Callback. onResult casts the delivered object to Response, and the constructor keeps
 * none of its arguments.
 */
package ads.event.client;

public final class ResultCallback implements Callback
{
	/**
	 * @param response 返回结果
	 */
	@Override
	public final void onResult(Object response)
	{
		Response result = (Response) response;
	}

	public ResultCallback(Settings settings, boolean plugin)
	{
		super();
	}

}
