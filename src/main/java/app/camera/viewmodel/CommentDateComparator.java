package app.camera.viewmodel;

import com.jalvivio.belrara.data.model.Comment;

import java.io.File;
import java.util.Comparator;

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
                return je.b_2.a(leftName, rightName);
            default:
                Comment leftComment = (Comment) lhs;
                Comment rightComment = (Comment) rhs;
                // Relies on getCreatedAt values being comparable by je.b_2.a, the same helper used
                // for names.
                return je.b_2.a(leftComment.getCreatedAt(), rightComment.getCreatedAt());
        }
    }
}
