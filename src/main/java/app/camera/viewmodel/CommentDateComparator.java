package app.camera.viewmodel;

import com.jalvivio.belrara.data.model.Comment;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Mode 0 sorts Files by name; any other mode sorts Comments by creation date. A mismatched element
 * type throws ClassCastException.
 */
public final class CommentDateComparator implements Comparator {

    // 0 compares files by name, anything else compares comments by creation date
    public final int mode;

    public CommentDateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.mode) {
            case 0:
                File leftFile = (File) lhs;
                File rightFile = (File) rhs;
                String leftName = leftFile.getName();
                String rightName = rightFile.getName();
                return ComparisonsKt.compareValues(leftName, rightName);
            default:
                Comment leftComment = (Comment) lhs;
                Comment rightComment = (Comment) rhs;
                // Relies on getCreatedAt values being comparable by ComparisonsKt.compareValues, the same helper used
                // for names.
                return ComparisonsKt.compareValues(leftComment.getCreatedAt(), rightComment.getCreatedAt());
        }
    }
}
