// Stand-in for AndroidX NavigationEvent's NavigationEventInfo (renamed internal): the information a back handler is created with and its dispatcher keeps with it; no member of it is read here.
package unnamed;

public class ReceiverHost {
}
