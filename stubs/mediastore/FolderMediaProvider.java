// Stand-in (stubs/) for Android's media provider (authority "media"), which Robolectric lacks. It lists the
// real audio and video files under the folder named by the system property `media.folder` (sub-folders are
// buckets) and answers the app's MediaStore queries: the asked projection, a selection of `col LIKE ?` /
// `col = ?` terms joined by OR or AND, and an ORDER BY of one column ASC or DESC. Register it with
// Robolectric.setupContentProvider(FolderMediaProvider.class, "media"). It deletes files and answers delete requests.
package mediastore;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FolderMediaProvider extends ContentProvider {
    static final String[] AUDIO = {"mp3", "wav", "m4a", "aac", "ogg", "flac", "amr", "opus"};
    static final String[] VIDEO = {"mp4", "mkv", "webm", "3gp", "mov", "avi"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
        List<Map<String, Object>> rows = new ArrayList<>();
        String folder = System.getProperty("media.folder");
        if (folder != null) collect(new File(folder), kind, rows);
        if (uri.getPathSegments().size() > 3) { // .../media/<id>
            String id = uri.getLastPathSegment();
            rows.removeIf(r -> !String.valueOf(r.get("_id")).equals(id));
        }
        if (selection != null) rows.removeIf(r -> !matches(r, selection, args));
        if (sortOrder != null && !sortOrder.isEmpty()) {
            String[] p = sortOrder.trim().split("\\s+");
            Comparator<Map<String, Object>> c = Comparator.comparing(r -> (Comparable) key(r.get(p[0])));
            rows.sort(p.length > 1 && p[1].equalsIgnoreCase("DESC") ? c.reversed() : c);
        }
        String[] cols = projection != null ? projection : rows.isEmpty() ? new String[]{"_id"} : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(cols);
        for (Map<String, Object> r : rows) {
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) values[i] = r.get(cols[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    private static Object key(Object v) {
        return v instanceof String ? ((String) v).toLowerCase(Locale.ROOT) : v == null ? 0L : v;
    }

    private static void collect(File dir, String kind, List<Map<String, Object>> rows) {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) { collect(f, kind, rows); continue; }
            String name = f.getName();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String type = List.of(AUDIO).contains(ext) ? "audio" : List.of(VIDEO).contains(ext) ? "video" : null;
            if (type == null || !(kind.equals(type) || kind.equals("file"))) continue;
            Map<String, Object> r = new HashMap<>();
            r.put("_id", (long) (f.getAbsolutePath().hashCode() & 0x7fffffff));
            r.put("_display_name", name);
            r.put("title", name.substring(0, name.length() - ext.length() - 1));
            r.put("_size", f.length());
            r.put("duration", 0L);
            r.put("_data", f.getAbsolutePath());
            r.put("date_added", f.lastModified() / 1000);
            r.put("date_modified", f.lastModified() / 1000);
            r.put("mime_type", type + "/" + (ext.equals("mp3") ? "mpeg" : ext));
            r.put("bucket_display_name", dir.getName());
            r.put("bucket_id", (long) dir.getAbsolutePath().hashCode());
            r.put("media_type", type.equals("audio") ? 2 : 3);
            rows.add(r);
        }
    }

    // Evaluates "a LIKE ? OR b = ? ..." left to right (AND binds no tighter here; the app joins with one kind).
    private static boolean matches(Map<String, Object> row, String selection, String[] args) {
        String[] terms = selection.replace("(", " ").replace(")", " ").trim().split("(?i)\\s+(?=(OR|AND)\\s)");
        boolean result = false;
        int arg = 0;
        for (String term : terms) {
            String t = term.trim();
            boolean and = t.toUpperCase(Locale.ROOT).startsWith("AND ");
            if (and || t.toUpperCase(Locale.ROOT).startsWith("OR ")) t = t.substring(t.indexOf(' ') + 1).trim();
            String[] p = t.split("\\s+");
            String value = String.valueOf(row.get(p[0]));
            String operand = p[2].equals("?") ? args[arg++] : p[2].replace("'", "");
            boolean hit = p[1].equalsIgnoreCase("LIKE")
                    ? value.toLowerCase(Locale.ROOT).matches(operand.toLowerCase(Locale.ROOT).replace(".", "\\.").replace("%", ".*").replace("_", "."))
                    : value.equals(operand);
            result = term == terms[0] ? hit : and ? result && hit : result || hit;
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    // Deletes the file of .../<id> (the app's resolver.delete below API 30, and the system on an allowed request).
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String folder = System.getProperty("media.folder");
        if (folder != null) collect(new File(folder), "file", rows);
        int deleted = 0;
        for (Map<String, Object> r : rows)
            if (String.valueOf(r.get("_id")).equals(uri.getLastPathSegment()) && new File((String) r.get("_data")).delete()) deleted++;
        return deleted;
    }

    // MediaStore.createDeleteRequest: a PendingIntent for the system's delete confirmation of the asked items
    // (action "mediastore.DELETE_REQUEST", the items as its clip data); on Allow the system deletes them and answers RESULT_OK.
    private static int requests; // each request its own PendingIntent (the clip data is not part of its identity)

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        Intent confirm = new Intent("mediastore.DELETE_REQUEST");
        confirm.setClipData(extras.getParcelable("clip_data", ClipData.class));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), ++requests, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
