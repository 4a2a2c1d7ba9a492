// Stand-in for AndroidX Preference's Preference.SummaryProvider (renamed internal): the summary a preference shows.
package unnamed;

import androidx.preference.Preference;

public interface PreferenceSummaryProvider {
    CharSequence provideSummary(Preference preference);
}
