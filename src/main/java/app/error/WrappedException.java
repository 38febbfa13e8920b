package app.error;

/**
 * An exception that carries another exception along with its own message.
 */
public class WrappedException extends Exception
{
	public final Exception wrapped;

	/**
	 * Construct a new WrappedException with the given message and wrapped exception.  The wrapped exception can be
	 * retrieved via {@link #getWrapped()}.
	 *
	 * @param message The message to include in the exception.
	 * @param wrapped The exception to wrap within this exception.
	 */
	public WrappedException(String message, Exception wrapped)
	{
		// Only the message goes to super, so the wrapped exception is not the cause: getCause()
		// stays null unless initCause is called, and the exception is reached through wrapped.
		super(message);
		this.wrapped = wrapped;
	}

	/**
	 * Get the exception that was wrapped when building this object.
	 *
	 * @return The wrapped exception.
	 */
	public Exception getWrapped()
	{
		return wrapped;
	}
}
