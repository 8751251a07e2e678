package lanreFen;
public class SdkFacade {
    private static final SdkFacade INSTANCE = new SdkFacade();
    public static SdkFacade getInstance() { return INSTANCE; }
    public void trackTimedEventOne() {}
    public void trackTimedEventTwo() {}
    public void trackTimedEventThree() {}
    public void trackCountedTimedEvent() {}
}
