package app.room;

public abstract class HolderBase {

    /**
     * Created once when HolderBase is first initialized, and shared by every subclass.
     */
    public static final TouchHandleResultCompanion Companion = new TouchHandleResultCompanion();
    public static final EmptyValue emptyValue = new EmptyValue();
}
