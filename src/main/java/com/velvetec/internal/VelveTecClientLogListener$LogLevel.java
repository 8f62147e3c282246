/*
 * Runs a two-word Feistel transform: each round XORs one word with a round key, mixes its bytes
 * through the four BC tables into the other word, and swaps them. The last two keys whiten the
 * result.
 */
package com.velvetec.internal;

public final class VelveTecClientLogListener$LogLevel {

    public static void processBlock(int d0, int d1, boolean pressed, final int rounds, int[] keys, int[][] BC, int[] output)
    {
        int b0 = d0;
        int b1 = d1;

        // When pressed is false, the key array is reversed in place for the rounds and restored
        // afterwards, so it must not be shared meanwhile.
        if (!pressed)
        {
            reverse(keys);
        }

        for (int r = 0; r < rounds; r++)
        {
            int b2 = b0 ^ keys[r] ;
            int b3 = BC[0][b2>>>24] + BC[1][(b2>>16 & 0xff)] ;
            int b4 = b3 ^ BC[2][(b2>>8 & 0xff)] ;
            int b5 = b4 + BC[3][b2 & 0xff] ;
            int b6 = b1 ^ b5 ;

            b1 = b2;
            b0 = b6;
        }

        b0 = b0 ^ keys[keys.length - 2];
        b1 = b1 ^ keys[keys.length - 1];

        if (!pressed)
        {
            reverse(keys);
        }

        // The words are written back in swapped order.
        output[0] = b1;
        output[1] = b0;
    }

    public static void reverse(int[] keys)
    {
        for (int i = 0; i < keys.length / 2; i++)
        {
            int t = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = t;
        }
    }
}
