/*
 * Declares one method that takes a Runnable; ServiceFactory2 passes an instance of it into
 * ShareComponent.
 */
package app.component;

public interface RunnableDispatcher
{
    void dispatch(Runnable runnable);
}
