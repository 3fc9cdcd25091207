package app.component;

import android.content.DialogInterface;

import app.prompt.Prompt;

public final class ShowFirstOptionAction implements DialogInterface.OnClickListener
{
    public final ToastDisplay owner;
    public final Prompt options;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ToastDisplay display = this.owner;
        Prompt prompt = this.options;
        // Runs the first choice's action on the executor. An empty choice list fails at click
        // time, not when the dialog is built.
        display.executor.execute(prompt.choices.get(0).action);
    }

    public ShowFirstOptionAction(ToastDisplay owner, Prompt options)
    {
        this.owner = owner;
        this.options = options;
    }
}
