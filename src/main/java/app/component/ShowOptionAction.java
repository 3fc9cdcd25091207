package app.component;

import android.content.DialogInterface;

import app.prompt.Prompt;

public final class ShowOptionAction implements DialogInterface.OnClickListener
{
    public final ToastDisplay owner;
    public final Prompt options;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ToastDisplay display = this.owner;
        Prompt prompt = this.options;
        // Runs the second choice's action on the executor. The prompt needs at least two choices,
        // or this fails when clicked.
        display.executor.execute(prompt.choices.get(1).action);
    }

    public ShowOptionAction(ToastDisplay owner, Prompt options)
    {
        this.owner = owner;
        this.options = options;
    }
}
