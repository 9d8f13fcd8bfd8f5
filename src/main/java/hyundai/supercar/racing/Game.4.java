package hyundai.supercar.racing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

/**
 * Race view: holds player, speed, steering and track-progress state, and draws the frame.
 */
public class Game extends View implements View.OnTouchListener, Const, Runnable {

    int w, h, level, rightcnt, leftcnt, timer;
    boolean boost, cycle, startbike, brake, topspeedflag, speedflag, blockhit, offroad1, offroad2, winner, checked, raceover;
    int path, panx, bgx, count, playercnt, gauge, kmph, gc, cpscore, frame, distance, tempx, no, needlex, needley, needlepos, tyremovey, tuncnt, rank;
    String press;
    boolean turnboard, tunnel;
    Bitmap p1, p2, p3, p4, p2_f, p3_f, p4_f, player, bg1;
    RectF rectf;
    int[] track;
    int[] turn;
    HyundaiSuperCarRacingActivity midlet;

    public void opranksort(Canvas canvas, final Paint g, int rank1, int rank2, int rank3) {

        // The largest argument gets rank 1. Equal values fall to the else branches, so ties still
        // produce three distinct ranks.
        if (rank1 > rank2) {
            if (rank1 > rank3) {
                midlet.op1.rank = 1;
                if (rank2 > rank3) {
                    midlet.op2.rank = 2;
                    midlet.op3.rank = 3;
                } else {
                    midlet.op2.rank = 3;
                    midlet.op3.rank = 2;
                }
            } else {
                midlet.op3.rank = 1;
                midlet.op1.rank = 2;
                midlet.op2.rank = 3;
            }
        } else {
            if (rank2 > rank3) {
                midlet.op2.rank = 1;
                if (rank1 > rank3) {
                    midlet.op1.rank = 2;
                    midlet.op3.rank = 3;
                } else {
                    midlet.op1.rank = 3;
                    midlet.op3.rank = 2;
                }
            } else {
                midlet.op3.rank = 1;
                midlet.op2.rank = 2;
                midlet.op1.rank = 3;
            }
        }

        // Opponents are drawn in rank order 1, 2, 3, so lower-ranked cars are painted over
        // higher-ranked ones. An opponent is drawn only while its opcnt is in 0-11.
        for (int i = 0; i < 3; i++) {

            if ((midlet.op1.rank == (i + 1)) && (midlet.op1.opcnt >= 0) && (midlet.op1.opcnt < 12)) {
                midlet.op1.opdraw(canvas, g);
            }
            if ((midlet.op2.rank == (i + 1)) && (midlet.op2.opcnt >= 0) && (midlet.op2.opcnt < 12)) {
                midlet.op2.opdraw(canvas, g);
            }
            if ((midlet.op3.rank == (i + 1)) && (midlet.op3.opcnt >= 0) && (midlet.op3.opcnt < 12)) {
                midlet.op3.opdraw(canvas, g);
            }
        }
    }

    public void speedcontrol() {

        if (topspeedflag) {
            if (boost) {
                if (gc % 2 == 0) {
                    speedflag = false;
                } else {
                    speedflag = true;
                }
                if (gc % 4 == 0 && !blockhit) {
                    frame--;
                }
                tyremovey += 16;
            } else {
                if (gc % 3 == 0) {
                    speedflag = false;
                } else {
                    speedflag = true;
                }
                if (gc % 6 == 0 && !blockhit) {
                    frame--;
                }
                tyremovey += 8;
            }
            timer += 7;
        } else if (!topspeedflag) {
            // Below top speed, count falls by 1 per call through the bands 16+, 8-15, 4-7, 2-3 and
            // 1. The timer gain rises 1, 2, 3, 4, 5 per band, then 6 on the switch and 7 at top
            // speed. Once count reaches 0, it is pinned to 1 and topspeedflag is set.
            count--;
            if (count >= 16) {
                speedflag = true;
                timer++;
                if (!blockhit && gc % 2 == 0) {
                    frame--;
                }
                if (boost) {
                    tyremovey += 4;
                } else {
                    tyremovey += 2;
                }
            } else if (count >= 8) {
                // blockhit is cleared only while count is in 8-15. A hit outside that band lasts
                // until the speed ramp passes through it again.
                blockhit = false;
                speedflag = false;
                timer += 2;
                if (boost) {
                    tyremovey += 4;
                } else {
                    tyremovey += 2;
                }
            } else if (count >= 4) {
                speedflag = true;
                timer += 3;
                if (!blockhit && gc % 2 == 0) {
                    frame--;
                }
                if (boost) {
                    tyremovey += 8;
                } else {
                    tyremovey += 4;
                }
            } else if (count >= 2) {
                speedflag = false;
                timer += 4;
                if (boost) {
                    tyremovey += 8;
                } else {
                    tyremovey += 4;
                }
            } else if (count >= 1) {
                speedflag = true;
                timer += 5;
                if (!blockhit && gc % 2 == 0) {
                    frame--;
                }
                if (boost) {
                    tyremovey += 12;
                } else {
                    tyremovey += 6;
                }
            } else {
                count = 1;
                topspeedflag = true;
                timer += 6;
                if (boost) {
                    tyremovey += 12;
                } else {
                    tyremovey += 6;
                }
            }
        } else if (brake) {
            if (gc % 2 == 0) {
                count++;
            }
            if (count <= 1) {
                speedflag = true;
            } else if (count <= 2) {
                speedflag = false;
            } else if (count <= 4) {
                speedflag = true;
            } else if (count <= 8) {
                speedflag = false;
            } else {
                speedflag = true;
                startbike = false;
            }
        }
        // frame counts down and wraps to 5, so it stays in the range 1-5.
        if (frame < 1) {
            frame = 5;
        }
    }

    public void needlemotion() {
        if (brake) {
            if (needlepos > 0) {
                needlepos--;
            }
        } else if (startbike) {
            // The needle climbs 1 per call toward a band it then flickers in on even/odd gc: 15/16
            // with a clean boost, 11/12 at top speed, 5/6 otherwise. Braking lowers it to 0.
            if (boost && !offroad1 && !offroad2 && !blockhit) {
                if (needlepos < 15) {
                    needlepos++;
                } else {
                    if (gc % 2 == 0) {
                        needlepos = 16;
                    } else {
                        needlepos = 15;
                    }
                }
            } else if (topspeedflag) {
                if (needlepos < 11) {
                    needlepos++;
                } else {
                    if (needlepos > 12) {
                        needlepos--;
                    } else {
                        if (gc % 2 == 0) {
                            needlepos = 12;
                        } else {
                            needlepos = 11;
                        }
                    }
                }
            } else if (!topspeedflag) {
                if (needlepos < 5) {
                    needlepos++;
                } else {
                    if (needlepos > 6) {
                        needlepos--;
                    } else {
                        if (gc % 2 == 0) {
                            needlepos = 6;
                        } else {
                            needlepos = 5;
                        }
                    }
                }
            }
        }

        // Each needle position pulls kmph toward 10 * needlepos in steps of 2, so kmph wobbles by
        // 2 around that value. A needlepos outside 0-18 leaves the needle offsets and kmph
        // unchanged.
        switch (needlepos) {
            case 0:
                needlex = -50;
                needley = 0;
                if (kmph > 0) {
                    kmph -= 2;
                } else {
                    kmph = 0;
                }
                break;
            case 1:
                needlex = -47;
                needley = -19;
                if (kmph > 10) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 2:
                needlex = -44;
                needley = -23;
                if (kmph > 20) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 3:
                needlex = -41;
                needley = -30;
                if (kmph > 30) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 4:
                needlex = -38;
                needley = -34;
                if (kmph > 40) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 5:
                needlex = -35;
                needley = -39;
                if (kmph > 50) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 6:
                needlex = -32;
                needley = -41;
                if (kmph > 60) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 7:
                needlex = -29;
                needley = -39;
                if (kmph > 70) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 8:
                needlex = -26;
                needley = -43;
                if (kmph > 80) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 9:
                needlex = -23;
                needley = -43;
                if (kmph > 90) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 10:
                needlex = 0;
                needley = -49;
                if (kmph > 100) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 11:
                needlex = 23;
                needley = -45;
                if (kmph > 110) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 12:
                needlex = 26;
                needley = -42;
                if (kmph > 120) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 13:
                needlex = 29;
                needley = -41;
                if (kmph > 130) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 14:
                needlex = 32;
                needley = -39;
                if (kmph > 140) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 15:
                needlex = 35;
                needley = -37;
                if (kmph > 150) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 16:
                needlex = 38;
                needley = -33;
                if (kmph > 160) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 17:
                needlex = 41;
                needley = -25;
                if (kmph > 170) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 18:
                needlex = 44;
                needley = -21;
                if (kmph > 180) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
        }
    }

    /**
     * Returns 1 plus the number of opponents with opcnt > 0, so the result is always 1 to 4.
     */
    public int ranking() {
        int rank = 1;
        if (midlet.op1.opcnt > 0) {
            rank++;
        }
        if (midlet.op2.opcnt > 0) {
            rank++;
        }
        if (midlet.op3.opcnt > 0) {
            rank++;
        }
        return rank;
    }

    public void soundcontrol() {
        if (!offroad1 && !offroad2 && !raceover) {
            // A hit drains gauge by 4 and wraps it to 10 at 0. Boost raises it to a cap of 100.
            // Otherwise it settles into a 74/75 oscillation.
            if (blockhit) {
                gauge -= 4;
                if (gauge <= 0) {
                    gauge = 10;
                }
            } else if (boost) {
                gauge += 4;
                if (gauge >= 100) {
                    gauge = 100;
                }
            } else {
                if (gauge < 75) {
                    gauge++;
                } else {
                    gauge--;
                }
            }
        } else {
            gauge--;
            if (gauge <= 0) {
                gauge = 10;
            }
        }
    }

    public void userbikemotion() {
        if (press == "") {

            if (playercnt > 0) {
                // With no input, playercnt eases back to 0. The single step at 1 and the snap at
                // -1 keep a boosted step of 2 from crossing zero.
                if (boost && playercnt != 1) {
                    playercnt -= 2;
                } else {
                    playercnt--;
                }
            } else if (playercnt < 0) {
                if (playercnt != -1) {
                    if (boost) {
                        playercnt += 2;
                    } else {
                        playercnt++;
                    }
                } else {
                    playercnt = 0;
                }
            } else {
                playercnt = 0;
            }
        } else if (startbike) {
            if (press == "left") {
                if (boost) {
                    leftcnt += 4;
                    playercnt -= 2;
                } else {
                    leftcnt++;
                    playercnt--;
                }
                // playercnt is clamped to -6..6, the range playermotion has sprites for.
                if (playercnt <= -6) {
                    playercnt = -6;
                }
                // The pan step grows with how long the key is held: 1, 2, 4, 6, 8, then 10. The
                // counter is pinned at 9 after that. Off-road on this side stops panning but not
                // the lean.
                if (!offroad1) {
                    if (leftcnt <= 1) {
                        panx++;
                    } else if (leftcnt <= 2) {
                        panx += 2;
                    } else if (leftcnt <= 4) {
                        panx += 4;
                    } else if (leftcnt <= 5) {
                        panx += 6;
                    } else if (leftcnt <= 7) {
                        panx += 8;
                    } else {
                        panx += 10;
                        leftcnt = 9;
                    }
                    bgx++;
                    // The background shift is clamped to plus or minus 120.
                    if (bgx >= 120) {
                        bgx = 120;
                    }
                }
            } else if (press == "right") {
                if (boost) {
                    rightcnt += 4;
                    playercnt += 2;
                } else {
                    rightcnt++;
                    playercnt++;
                }
                if (playercnt >= 6) {
                    playercnt = 6;
                }
                if (!offroad2) {
                    if (rightcnt <= 1) {
                        panx--;
                    } else if (rightcnt <= 2) {
                        panx -= 2;
                    } else if (rightcnt <= 4) {
                        panx -= 4;
                    } else if (rightcnt <= 5) {
                        panx -= 6;
                    } else if (rightcnt <= 7) {
                        panx -= 8;
                    } else {
                        panx -= 10;
                        rightcnt = 9;
                    }
                    bgx--;
                    if (bgx <= -120) {
                        bgx = -120;
                    }
                }
            }
        }
    }

    public void playermotion(Canvas canvas, final Paint g) {
        // |playercnt| picks the lean sprite: 0 gives p1, 1-2 p2, 3-4 p3, 5-6 p4. Positive values
        // use the _f variants. Any other value keeps the previous sprite.
        switch (playercnt) {
            case -6:
            case -5:
            case 5:
            case 6:
                if (playercnt >= 0) {
                    player = p4_f;
                } else {
                    player = p4;
                }
                break;
            case -4:
            case -3:
            case 3:
            case 4:
                if (playercnt >= 0) {
                    player = p3_f;
                } else {
                    player = p3;
                }
                break;
            case -2:
            case -1:
            case 1:
            case 2:
                if (playercnt >= 0) {
                    player = p2_f;
                } else {
                    player = p2;
                }
                break;
            case 0:
                player = p1;
                break;
        }
        // This clip works out to (-32, -143, w + 32, h + 145). The next clipRect replaces it with
        // the full view.
        canvas.clipRect(-32, -143, w + (64 - 32), (h + 224) + (64 - 112 - 31));
        // While blockhit is set, the car is drawn only on even gc, which makes it blink.
        if (!blockhit || (blockhit && gc % 2 == 0)) {
            canvas.drawBitmap(player, w / 2 - player.getWidth() / 2, h - player.getHeight() - 25, null);
        }
        canvas.clipRect(0, 0, w, h, Region.Op.REPLACE);
    }

    public void bgdraw(Canvas canvas, final Paint g) {
        g.setColor(Color.BLACK);
        g.setStyle(Paint.Style.FILL);
        rectf.set(0, 0, w, h);
        canvas.drawRect(rectf, g);
        canvas.drawBitmap(bg1, w / 2 + bgx - bg1.getWidth() / 2, 44, null);
        // The translate is not undone here, so everything drawn afterward in this frame is shifted
        // down 81 px.
        canvas.translate(0, 81);
    }

    public void pathselection() {
        // Any timer above 10 is dropped on reset. At top speed speedcontrol adds 7 per call, so a
        // step happens about every second call.
        if (timer >= 10) {
            timer = 0;
            if (cycle) {
                if (boost) {
                    tempx -= 20;
                } else {
                    tempx -= 10;
                }
            } else {
                if (boost) {
                    tempx += 20;
                } else {
                    tempx += 10;
                }
            }

            // tempx swings between 0 and turn[no] in steps of 10, or 20 with boost. Each swing end
            // adds 1 to distance for the player and all three opponents. For example, with
            // turn[no] = 40 and no boost there are 4 steps up and 4 steps down. A boosted step can
            // pass turn[no]; the descent then starts from that higher value.
            if (tempx >= turn[no]) {
                cycle = true;
                distance++;

                midlet.op1.distance++;
                midlet.op2.distance++;
                midlet.op3.distance++;
                // When dir1 finishes (arrowcnt >= 24) it is reset and turnboard is raised; after
                // that, dir2-dir4 are reset as each finishes. turnboard is lowered only at the
                // bottom of a swing, once all four have reached 24.
                if (midlet.dir1.arrowcnt >= 24) {
                    midlet.dir1.arrowcnt = 0;
                    midlet.dir1.arrowx = 0;
                    midlet.dir1.arrowy = 0;
                    midlet.dir1.arrow = Direction.arr1;
                    midlet.dir1.visible = false;
                    turnboard = true;
                }
                if (turnboard) {
                    if (midlet.dir2.arrowcnt >= 24) {
                        midlet.dir2.arrowcnt = 0;
                        midlet.dir2.arrowx = 0;
                        midlet.dir2.arrowy = 0;
                        midlet.dir2.arrow = Direction.arr1;
                        midlet.dir2.visible = false;
                    }
                    if (midlet.dir3.arrowcnt >= 24) {
                        midlet.dir3.arrowcnt = 0;
                        midlet.dir3.arrowx = 0;
                        midlet.dir3.arrowy = 0;
                        midlet.dir3.arrow = Direction.arr1;
                        midlet.dir3.visible = false;
                    }
                    if (midlet.dir4.arrowcnt >= 24) {
                        midlet.dir4.arrowcnt = 0;
                        midlet.dir4.arrowx = 0;
                        midlet.dir4.arrowy = 0;
                        midlet.dir4.arrow = Direction.arr1;
                        midlet.dir4.visible = false;
                    }
                }
            } else if (tempx <= 0) {
                cycle = false;
                distance++;

                midlet.op1.distance++;
                midlet.op2.distance++;
                midlet.op3.distance++;
                if (midlet.dir1.arrowcnt >= 24 && midlet.dir2.arrowcnt >= 24 && midlet.dir3.arrowcnt >= 24 && midlet.dir4.arrowcnt >= 24) {
                    turnboard = false;
                }
                tempx = 0;
                no++;
                // The race lasts 30 segments. Because no wraps here before track[no] is read,
                // track and turn need at least 30 entries. winner depends on the rank field as it
                // stands at this moment.
                if (no >= 30) {
                    no = 0;
                    distance = 60;
                    tuncnt = 0;
                    tunnel = false;
                    checked = true;
                    raceover = true;
                    if (rank == 1) {
                        winner = true;
                    }
                }
                // && binds tighter than ||, so this reads as (level 1 or 2 and one of its five
                // segments) or (level 3 and one of its own five). Each such segment adds 500 to
                // cpscore and clears the tunnel state.
                if ((level == 1 || level == 2) && (no == 3 || no == 8 || no == 15 || no == 21 || no == 25) || (level == 3) && (no == 4 || no == 10 || no == 14 || no == 19 || no == 26)) {
                    tuncnt = 0;
                    tunnel = false;
                    checked = false;
                    cpscore += 500;
                }
                path = track[no];
            }
        }
    }
}
