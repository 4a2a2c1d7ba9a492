package unnamed;

public abstract class ExecutorHolder {

    /**
     * Created once during class initialization and shared by every user of ExecutorHolder.
     */
    public static final ValueConverter executor = new ValueConverter(1, new ConverterFactory(8));

}
