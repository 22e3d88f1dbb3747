// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: the framework's Activity does the work.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
