/*
 * Fixed-size two-dimensional byte grid addressed as (x, y) but stored row-major as cells[y][x],
 * with a text dump that prints cells holding 0 or 1 and blanks any other value.
 */
package grid;

public final class ByteGrid {
        public final byte[][] cells;
        public final int height;
        public final int width;

        public ByteGrid(int width, int height) {
            // Rows come first: height arrays of width bytes each, all starting at zero.
            cells = new byte[height][width];
            this.width = width;
            this.height = height;
        }

        public final byte get(int x, int y) {
            return cells[y][x];
        }
        public final void set(int x, int y, int value) {
            // The int is narrowed to a byte, so 256 stores 0 and 255 reads back as -1; coordinates
            // outside the grid throw ArrayIndexOutOfBoundsException.
            cells[y][x] = (byte) value;
        }

        public final void setFlag(int x, int y, boolean flag) {
            cells[y][x] = (byte) (flag ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
            byte[][] rows = this.cells;
            int rowCount = this.height;
            for (int y = 0; y < rowCount; y++) {
                byte[] row = rows[y];
                int columnCount = this.width;
                for (int x = 0; x < columnCount; x++) {
                    byte b = row[x];
                    // Each cell prints as two characters; a 2-wide, 1-high grid holding 1 and 5
                    // prints a space and 1, then two spaces, then a newline.
                    if (b == 0) {
                        sb.append(" 0");
                    } else if (b != 1) {
                        sb.append("  ");
                    } else {
                        sb.append(" 1");
                    }
                }
                sb.append('\n');
            }
            return sb.toString();
        }
    }
