package player;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's stand-in for the start command (./run steps.txt): starts the backend stand-in,
 * launches the manifest's LAUNCHER activity under Robolectric and plays one user or system action
 * a line, printing what the screen shows after each. It is not a test: surefire runs it only when
 * named (-Dtest=StepPlayer -Dsteps=FILE).
 */
@RunWith(RobolectricTestRunner.class)
public class StepPlayer {

    /** An activity on the back stack, with who started it and how. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Entry parent;
        int requestCode;
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private BackendServer server;
    private int toastsSeen;
    /** Intents sent outside the app while the last step settled, printed under that step. */
    private final StringBuilder outside = new StringBuilder();
    /** An outside activity started for a result (gallery, camera), answered by `pick`. */
    private ShadowActivity.IntentForResult pendingOutside;
    private Activity pendingOutsideFrom;

    @Test
    public void play() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) {
            throw new IllegalArgumentException("usage: ./run steps.txt");
        }
        List<String> lines = Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        server = BackendServer.startOnce();
        // the app as installed carries the maker's release certificate, as the update APK does
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{new Signature(BackendServer.releaseCertificate())};
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, PackageManager.MATCH_ALL);
            String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
            if (launcher == null) {
                throw new IllegalStateException("no LAUNCHER activity in the manifest");
            }
            launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), launcher), null, -1);
            report("(launch)");
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try {
                    step(line);
                } catch (Exception e) {
                    System.out.println("!! " + line + ": " + e);
                }
                report(line);
            }
        } finally {
            server.stop();
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        Activity top = top();
        switch (w[0]) {
            case "start": {
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activityClass(w[1]));
                if (w.length > 2) {
                    for (String kv : w[2].split("\\s+")) {
                        int eq = kv.indexOf('=');
                        intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                    }
                }
                launch(intent, null, -1);
                break;
            }
            case "type": {
                String text = w.length > 2 ? w[2].replace("{sms}", String.valueOf(server.lastSmsCode())) : "";
                ((EditText) find(w[1])).setText(text);
                break;
            }
            case "click":
                find(line.substring(6).trim()).performClick();
                break;
            case "item":
                row(w[1], Integer.parseInt(w[2])).itemView.performClick();
                break;
            case "child": {
                String[] c = w[2].split("\\s+");
                View root = row(w[1], Integer.parseInt(c[0])).itemView;
                View child = root.findViewById(id(c[1]));
                if (child == null) {
                    throw new IllegalArgumentException("no view " + c[1] + " in that row");
                }
                child.performClick();
                break;
            }
            case "dialog": {
                Dialog d = shownDialog();
                int which = "positive".equals(w[1]) ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
                Button b = null;
                if (d instanceof androidx.appcompat.app.AlertDialog) {
                    b = ((androidx.appcompat.app.AlertDialog) d).getButton(which);
                } else if (d instanceof android.app.AlertDialog) {
                    b = ((android.app.AlertDialog) d).getButton(which);
                }
                if (b == null) {
                    throw new IllegalStateException("no alert dialog is shown");
                }
                b.performClick();
                break;
            }
            case "pick": {
                if (pendingOutside == null) {
                    throw new IllegalStateException("nothing asks for a picture");
                }
                File picked = new File(w[1]).getAbsoluteFile();
                Intent data = null;
                Uri output = pendingOutside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) {
                    // the camera writes its photo where it was asked to
                    try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                        Files.copy(picked.toPath(), out);
                    }
                } else {
                    data = new Intent().setData(Uri.fromFile(picked));
                }
                shadowOf(pendingOutsideFrom).callOnActivityResult(pendingOutside.requestCode, Activity.RESULT_OK, data);
                pendingOutside = null;
                break;
            }
            case "grant":
                // The permission is granted at once, with no system prompt or settings screen. On
                // a device a runtime permission is granted only through the system's prompt or the
                // app's settings.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(w[1]);
                if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(w[1])) {
                    // 安装未知应用: a special access the user turns on in the system settings
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
                }
                break;
            case "back": {
                Dialog d = shownDialog();
                if (d != null) {
                    d.onBackPressed();
                } else {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step");
        }
    }

    private String activityClass(String name) {
        if (name.contains(".")) {
            return name;
        }
        try {
            for (android.content.pm.ActivityInfo a : RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.endsWith("." + name)) {
                    return a.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    private void launch(Intent intent, Entry parent, int requestCode) throws Exception {
        if (!stack.isEmpty()) {
            // On a device the previous activity only pauses before the new one is created, and it
            // stops after the new one has started and resumed. Here it is paused and stopped
            // before the new activity's setup runs.
            stack.peek().controller.pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Entry e = new Entry();
        e.parent = parent;
        e.requestCode = requestCode;
        stack.push(e);
        e.controller = Robolectric.buildActivity(cls, intent);
        e.controller.setup();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Lets the main looper and the pending requests settle, then follows started and finished activities. */
    private void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            long deadline = System.currentTimeMillis() + 10000;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            } while ((OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle())
                    && System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Activity top = top();
            ShadowActivity.IntentForResult started;
            while (top != null && (started = shadowOf(top).getNextStartedActivityForResult()) != null) {
                ComponentName c = started.intent.getComponent();
                // An intent with no component is always reported as going outside the app, even if
                // it would resolve to one of the app's own activities on a device.
                if (c != null && c.getPackageName().equals(top.getPackageName())) {
                    // Each in-app start pushes a new entry on top of the stack. Intent flags and
                    // launch modes are ignored, so an activity that is already on the stack is
                    // never reused or brought forward, unlike on a device.
                    launch(started.intent, stack.peek(), started.requestCode);
                    top = top();
                    changed = true;
                } else {
                    outside.append("  >> outside: ").append(started.intent.getAction())
                            .append(started.intent.getData() != null ? " " + started.intent.getData() : "")
                            .append(started.intent.getType() != null ? " " + started.intent.getType() : "").append('\n');
                    if (started.requestCode >= 0) {
                        pendingOutside = started;
                        pendingOutsideFrom = top;
                    }
                }
            }
            for (Entry gone : new ArrayList<>(stack)) {
                if (!gone.controller.get().isFinishing()) {
                    continue;
                }
                boolean wasTop = stack.peek() == gone;
                stack.remove(gone);
                ShadowActivity sa = shadowOf(gone.controller.get());
                if (wasTop) {
                    gone.controller.pause().stop();
                }
                // The finished top activity is destroyed before the activity below it restarts. On
                // a device the activity below restarts and resumes first, and the finished one
                // stops and is destroyed afterwards.
                gone.controller.destroy();
                if (wasTop && !stack.isEmpty()) {
                    Entry back = stack.peek();
                    back.controller.restart();
                    if (gone.requestCode >= 0 && gone.parent == back) {
                        shadowOf(back.controller.get()).callOnActivityResult(gone.requestCode, sa.getResultCode(), sa.getResultIntent());
                    }
                    back.controller.resume();
                }
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    private void report(String line) throws Exception {
        settle();
        System.out.println("== " + line);
        System.out.print(outside);
        outside.setLength(0);
        Activity top = top();
        if (top == null) {
            System.out.println("  (no activity: the app has closed)");
            return;
        }
        StringBuilder head = new StringBuilder("  activity: " + top.getClass().getSimpleName());
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    head.append("  fragment: ").append(f.getClass().getSimpleName());
                }
            }
        }
        System.out.println(head);
        print(top.getWindow().getDecorView(), "  ");
        Dialog d = shownDialog();
        if (d != null) {
            System.out.println("  dialog:");
            print(d.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Visible texts by id name, each list's rows and a web view's URL, in screen order. */
    private void print(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            System.out.println(indent + "list " + name(v) + ": " + n + " rows");
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                StringBuilder sb = new StringBuilder();
                texts(row, sb);
                System.out.println(indent + "  [" + rv.getChildAdapterPosition(row) + "]" + sb);
            }
            return;
        }
        if (v instanceof WebView) {
            System.out.println(indent + "web " + name(v) + ": " + shadowOf((WebView) v).getLastLoadedUrl());
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0 || v instanceof EditText) {
                System.out.println(indent + name(v) + ": " + t.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent);
            }
        }
    }

    private void texts(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" ").append(name(v)).append("=").append(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private String name(View v) {
        if (v.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    private int id(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private Dialog shownDialog() {
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A view by id name, tag or text, in a shown dialog or popup first, else on the screen. */
    private View find(String key) {
        Dialog d = shownDialog();
        View v = null;
        if (d != null) {
            v = lookup(d.getWindow().getDecorView(), key);
        }
        if (v == null) {
            v = lookup(top().getWindow().getDecorView(), key);
        }
        if (v == null) {
            throw new IllegalArgumentException("no shown view " + key);
        }
        return v;
    }

    private View lookup(View root, String key) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        if (id != 0) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        View tagged = root.findViewWithTag(key);
        return tagged != null && tagged.isShown() ? tagged : byText(root, key);
    }

    private View byText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private RecyclerView.ViewHolder row(String list, int n) throws Exception {
        RecyclerView rv = (RecyclerView) find(list);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
        if (h == null) {
            rv.scrollToPosition(n);
            settle();
            h = rv.findViewHolderForAdapterPosition(n);
        }
        if (h == null) {
            throw new IllegalArgumentException("no row " + n + " in " + list);
        }
        return h;
    }
}
