package app.dispatch;

public final class StringSource implements r6.a_2.b{
    public io.reactivex.Flowable<String> value;
    public StringSource(io.reactivex.Flowable<String> value) {
        this.value = value;
    }
}
