package dispatch;

import adapters.ListenerAdapter;

/** Registry holding the adapted game listener. */
public class ListenerRegistry {
    public final ListenerAdapter adapter;

    public ListenerRegistry(ListenerAdapter adapter) {
        this.adapter = adapter;
    }
}
