/*
 * Builds ring geometry in the XY plane from a segment count: each step around the circle adds two
 * vertices, and each pair of neighbouring steps is joined into a quad. The first constructor
 * places the two vertices at distances radius and depth in the plane z = 0. The second places both
 * at distance radius, one at z 0 and one at z depth, and also passes 1 - u and 0 or 1 with each
 * vertex.
 */
package unnamed;

public final class TorusShape extends ShapeBase {
    public final float radius;
    public final float depth;

    public TorusShape(float radius, float depth, int segmentsV)
    {
        // The sizes are (segmentsV + 1) * 2 and segmentsV * 2; for example, segmentsV 4 gives 10
        // and 8, matching two vertices per step and one quad per segment.
        super(((segmentsV+1)*2),
                (segmentsV*2));

        this.radius = radius;
        this.depth = depth;

        float u;
        float vX;
        float vY;
        float v2x;
        float v2y;
        int i;
        for(i = 0; i <= segmentsV; i+=1)
        {
            // The angle runs from 0 to 2π inclusive. With segmentsV 4 the steps are 0, π/2, π,
            // 3π/2 and 2π, so the last pair of vertices repeats the first position. A segmentsV of
            // 0 gives NaN angles from 0/0.
            u = (float) i / segmentsV * ((float) Math.PI * 2);
            vX = (float) Math.cos(u) ;
            vY = (float) Math.sin(u) ;

            Vec3 tmp = Vec3.TEMP;
            // The temp vector is reset to (1, 0, 0), so the rotation below leaves (cos u, sin u)
            // unchanged.
            tmp.set(1, 0, 0);
            float tempX = tmp.x;
            float tempY = tmp.y;

            v2x = (tempX * vX - tempY * vY);
            v2y = (tempY * vX + tempX * vY);

            addVertex((v2x * this.radius), (v2y * this.radius), 0.0f, (v2x * this.radius), (v2y * this.radius), 0.0f , 0.0f, 1.0f);
            addVertex((v2x * this.depth), (v2y * this.depth), 0.0f, (v2x * this.depth), (v2y * this.depth), 0.0f, 0.0f, 1.0f);
        }

        for(i = 0; i < segmentsV; ++i)
        {
            short iX2 = (short) (i * 2);
            // The quad for segment i uses indices 2i, 2i+1, 2i+3 and 2i+2; for example, i 1 gives
            // 2, 3, 5, 4. The short casts limit indices to 32767.
            MeshIndices.addQuad(this, iX2, (short) (iX2 + 1), (short) (iX2 + 3), (short) (iX2 + 2));
        }
    }

    public TorusShape(float radius, int ccwDegrees, float depth)
    {
         super((ccwDegrees + 1) * 2,
                    ccwDegrees * 2);

        this.radius = radius;
        this.depth = depth;

        float u;
        float v;
        float vX;
        float vY;
        float v2x;
        float v2y;
        int i;
        for(i = 0; i <= ccwDegrees; i+= 1)
        {
            // u is the fraction of the way around the ring, from 0 to 1, and is also passed to the
            // vertices as 1 - u.
            u = (float)i / ccwDegrees;
            v = (float) Math.PI * u * 2f;
            vX = (float)Math.cos(v) ;
            vY = (float)Math.sin(v) ;

            Vec3 tmp = Vec3.TEMP;
            tmp.set(1, 0, 0);
            float tempX = tmp.x;
            float tempY = tmp.y;

            v2x = (tempX * vX - tempY * vY);
            v2y = (tempY * vX + tempX * vY);

            addVertex((v2x * this.radius), (v2y * this.radius), 0, 1 - u, 0, v2x, v2y, 0);
            // The second vertex of each pair sits at z = depth, straight above the first, so in
            // this constructor depth is a height along z, not a second radius.
            addVertex((v2x * this.radius), (v2y * this.radius),this.depth, 1 - u, 1, v2x, v2y, 0);
        }

        for(i = 0; i < ccwDegrees; ++i)
        {
            short iX2 = (short) (i * 2);
            MeshIndices.addQuad(this, iX2, (short) (iX2 + 1), (short) (iX2 + 3), (short) (iX2 + 2));
        }
    }
}
