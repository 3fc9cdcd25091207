package app.dispatch;

public final class StringSource implements r6.a_2.b{
    public mc.e_2<String> value;
    public StringSource(mc.e_2<String> value) {
        this.value = value;
    }
}
