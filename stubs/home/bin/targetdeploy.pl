# Stand-in for the target deploy script: [options] <state dir> <host> <sid>; puts the host and SID into the state dir's targets.xml.
my ($dir, $host, $sid) = @ARGV[-3 .. -1];
my %opt = @ARGV[0 .. $#ARGV - 3];   # option pairs: -v <VIP> -l <listener> -t <listener target> ...
my $file = "$dir/sysman/emd/targets.xml";
open(my $in, '<', $file) or die "No targets file $file\n";
my $text = do { local $/; <$in> };
close($in);
$text =~ s/%HOSTNAME%/$host/g;
$text =~ s/%SID%/$sid/g;
$text =~ s/%EM_REPOS_SID%/$sid/g;
$text =~ s/%VIP%/$opt{'-v'}/g if defined $opt{'-v'};
$text =~ s/%LISTENER_TARGET%/$opt{'-t'}/g if defined $opt{'-t'};
$text =~ s/%LISTENER%/$opt{'-l'}/g if defined $opt{'-l'};
open(my $out, '>', $file) or die "Cannot write $file\n";
print $out $text;
close($out);
print "Deployed the targets of $sid on $host in $dir\n";
